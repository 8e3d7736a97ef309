/*
 * An activity whose onCreate and onResume are both handled by a managed peer. The static block
 * registers both native methods before the platform can create an instance, and each constructor
 * calls the base activity's constructor before activating the managed one.
 */
package obrinia;

public class ConfirmMedallionActivity
	extends crc64c173cb20d0732b57.BaseActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.ConfirmMedallionActivity, driver.v2.Droid", ConfirmMedallionActivity.class, __md_methods);
	}


	public ConfirmMedallionActivity ()
	{
		super ();
		// An empty type string goes with the empty argument array of the no-argument constructor.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ConfirmMedallionActivity, driver.v2.Droid", "", this, new java.lang.Object[] {  });
	}


	public ConfirmMedallionActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The layout id goes to the base constructor and also, as System.Int32, to the managed
		// constructor.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ConfirmMedallionActivity, driver.v2.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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

	/**
	 * Created lazily and never shrunk except by clear.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// ArrayList does not check for duplicates, so adding the same object twice stores it
		// twice.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
