/*
 * A RecyclerView ViewHolder for group search rows, whose only Java-side work is constructing the
 * holder and activating its managed peer. No native methods are bound, so all per-row state and
 * lookups are handled in the managed peer.
 */
package veldazo;

public class SearchGroupAdapterViewHolder
	extends android.support.v7.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The method table is empty because no Java methods are overridden; registration still
		// links the class to its managed type.
		__md_methods = 
			"";
		// Registers this peer type with the managed runtime
		mono.android.Runtime.register ("WoWonder.Activities.Search.Adapters.SearchGroupAdapterViewHolder, LoopMates", SearchGroupAdapterViewHolder.class, __md_methods);
	}


	public SearchGroupAdapterViewHolder (android.view.View view)
	{
		super (view);
		// The view passed to super becomes the holder's itemView, and the same view goes to the
		// managed constructor.
		if (getClass () == SearchGroupAdapterViewHolder.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchGroupAdapterViewHolder, LoopMates", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated the first time a reference is added.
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
