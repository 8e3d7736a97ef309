/*
 * A map-based activity that hands onCreate and onResume to a managed peer, with the same
 * registration and activation order as the other activities. The static block binds the two native
 * methods before any instance exists, and the reference list keeps objects that the peer hands
 * over reachable.
 */
package obrinia;

public class OnTripActivity
	extends crc64c173cb20d0732b57.MapActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Two entries, one for each overridden lifecycle method, with V in the signature for a
		// void return.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.OnTripActivity, driver.v2.Droid", OnTripActivity.class, __md_methods);
	}


	public OnTripActivity ()
	{
		super ();
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.OnTripActivity, driver.v2.Droid", "", this, new java.lang.Object[] {  });
	}


	public OnTripActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The argument array has one element to match the single System.Int32 in the type string.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.OnTripActivity, driver.v2.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		// Clearing only removes entries, so a later add reuses the same list.
		if (refList != null)
			refList.clear ();
	}
}
