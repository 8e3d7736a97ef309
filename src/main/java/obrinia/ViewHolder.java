package obrinia;

/**
 * A plain Java object with no callbacks of its own, so its method table is empty. It lets a
 * managed type have a Java peer that can be stored in and retrieved from Android views.
 */
public class ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.ViewHolder, driver.v2.Droid", ViewHolder.class, __md_methods);
	}


	public ViewHolder ()
	{
		super ();
		// super() here is Object's constructor, since the class extends nothing else.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ViewHolder, driver.v2.Droid", "", this, new java.lang.Object[] {  });
	}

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
