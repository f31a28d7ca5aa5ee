package veldazo;

/**
 * A RecyclerView ViewHolder for search page rows that only wraps its item view and activates a
 * managed peer; because no native methods are bound, all row logic sits on the managed side.
 */
public class SearchPageAdapterViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Nothing is overridden, so the method table is empty, but registration still maps this
		// class to its managed type.
		__md_methods = 
			"";
		// Registers this peer type with the managed runtime
		mono.android.Runtime.register ("WoWonder.Activities.Search.Adapters.SearchPageAdapterViewHolder, LoopMates", SearchPageAdapterViewHolder.class, __md_methods);
	}


	public SearchPageAdapterViewHolder (android.view.View view)
	{
		super (view);
		// Activation passes the same view that super stored as itemView to the managed
		// constructor.
		if (getClass () == SearchPageAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchPageAdapterViewHolder, LoopMates", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily on the first reference added.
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
