package obrinia;

/**
 * A map-based activity that hands onCreate, onResume and layout-change callbacks to a managed
 * peer. Because the class also implements View.OnLayoutChangeListener, its method table has a
 * third entry with a fourth field that names an interface invoker type. The two lifecycle entries
 * come from the base class and need no such field.
 */
public class TripStartedActivity
	extends crc64c173cb20d0732b57.MapActivity
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnLayoutChangeListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onLayoutChange:(Landroid/view/View;IIIIIIII)V:GetOnLayoutChange_Landroid_view_View_IIIIIIIIHandler:Android.Views.View/IOnLayoutChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.TripStartedActivity, driver.v2.Droid", TripStartedActivity.class, __md_methods);
	}


	public TripStartedActivity ()
	{
		super ();
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.TripStartedActivity, driver.v2.Droid", "", this, new java.lang.Object[] {  });
	}


	public TripStartedActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The layout id is passed to both the base class and the managed constructor.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.TripStartedActivity, driver.v2.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();

	@Override
	public void onLayoutChange (android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		// The bounds arrive unchanged. A view that widens from 100 to 200 pixels with left at 0
		// gives right 200 and oldRight 100.
		n_onLayoutChange (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
	}

	private native void n_onLayoutChange (android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);

	/**
	 * It holds objects that the managed peer passes in, so they stay reachable while this activity
	 * does.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
