/*
 * Java side of the old-tab chat list adapter. RecyclerView calls its three adapter methods, and
 * each one goes straight to a native method. When the class loads, the runtime binds each native
 * method to the managed LastMessagesAdapter method with the same name minus "n_". The constructor
 * pairs this object with a managed object built from the activity. refList keeps objects that the
 * managed side adds reachable until they are cleared.
 */
package crc6414d1a52be65bba33;

public class LastMessagesAdapter
	extends android.support.v7.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line is a native name, a JNI signature and a handler, separated by colons.
		// Runtime.register splits the lines and binds the first two fields of each.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("managed.LastMessagesAdapter", LastMessagesAdapter.class, __md_methods);
	}


	public LastMessagesAdapter (android.app.Activity activity)
	{
		super ();
		// A subclass instance skips activation here and leaves the pairing to the subclass. The
		// type list names one Activity parameter, so the managed constructor taking an Activity is
		// the one used.
		if (getClass () == LastMessagesAdapter.class)
			mono.android.TypeManager.Activate ("managed.LastMessagesAdapter", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
	}


	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native android.support.v7.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (android.support.v7.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (android.support.v7.widget.RecyclerView.ViewHolder holder, int position);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use. Duplicates are kept, and clearing empties it without
		// dropping it.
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
