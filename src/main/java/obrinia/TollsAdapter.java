/*
 * A list adapter whose item count, items, ids and row views all come from managed code. Android
 * asks for getCount and then, for each position it shows, getItem, getItemId and getView. Each
 * Java method returns whatever its native counterpart returns, without checking the position or
 * converting the result.
 */
package obrinia;

public class TollsAdapter
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("driver.v2.Droid.Activities.MainInterface.TollsAdapter, driver.v2.Droid", TollsAdapter.class, __md_methods);
	}


	public TollsAdapter ()
	{
		super ();
		// The adapter has only a no-argument constructor, so the managed side gets no data here
		// and must obtain it another way.
		mono.android.TypeManager.Activate ("driver.v2.Droid.Activities.MainInterface.TollsAdapter, driver.v2.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView is a recycled row or null, and it is passed to the managed code unchanged.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each add keeps one more strong reference until the next clear.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
