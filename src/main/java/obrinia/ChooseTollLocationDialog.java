/*
 * A dialog whose onCreate is carried out by a managed peer type rather than in Java. The static
 * block registers the class and its method table once, before any instance can exist, so the
 * native method is bound before the platform first calls onCreate. Each constructor first runs the
 * platform Dialog constructor and then activates the managed constructor with the same arguments.
 */
package obrinia;

public class ChooseTollLocationDialog
	extends android.app.Dialog
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry is "native name:JNI signature:handler" ending in a newline, and the trailing
		// empty string closes the concatenation, so here there is one entry for one forwarded
		// callback.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.ChooseTollLocationDialog, driver.v2.Droid", ChooseTollLocationDialog.class, __md_methods);
	}


	public ChooseTollLocationDialog (android.content.Context context)
	{
		super (context);
		// The type string names one managed parameter type, which matches the one-element argument
		// array.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ChooseTollLocationDialog, driver.v2.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ChooseTollLocationDialog (android.content.Context context, boolean cancelable, android.content.DialogInterface.OnCancelListener cancelListener)
	{
		super (context, cancelable, cancelListener);
		// Parameter types are colon-separated and must line up with the argument array in order
		// and count: Context, Boolean and listener give three entries for three values.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ChooseTollLocationDialog, driver.v2.Droid", "Android.Content.Context, Mono.Android:System.Boolean, mscorlib:Android.Content.IDialogInterfaceOnCancelListener, Mono.Android", this, new java.lang.Object[] { context, cancelable, cancelListener });
	}


	public ChooseTollLocationDialog (android.content.Context context, int themeResId)
	{
		super (context, themeResId);
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.ChooseTollLocationDialog, driver.v2.Droid", "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, themeResId });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * Stays null until the first reference is added, and holds those objects so they remain
	 * reachable from this Java object.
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
		// If nothing was ever added, the list was never created and there is nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
