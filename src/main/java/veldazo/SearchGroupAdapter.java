/*
 * A RecyclerView adapter for group search results, whose data, view creation and binding all live
 * in a managed peer bound through the Mono runtime. It also acts as Glide's PreloadModelProvider,
 * so a ListPreloader can ask which image models sit at a position and how to request them before
 * they scroll into view. The static initializer registers all eight native methods, and each
 * override forwards its arguments unchanged. The preload entries name a separate invoker type
 * because they belong to the Glide interface, not to the adapter base class.
 */
package veldazo;

public class SearchGroupAdapter
	extends android.support.v7.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.ListPreloader.PreloadModelProvider
{
	/**
	 * There is one entry per native method. The last two carry a fourth field naming the managed
	 * interface invoker that supplies their handlers.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_onViewRecycled:(Landroid/support/v7/widget/RecyclerView$ViewHolder;)V:GetOnViewRecycled_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_getPreloadItems:(I)Ljava/util/List;:GetGetPreloadItems_IHandler:Bumptech.Glide.ListPreloader/IPreloadModelProviderInvoker, Xamarin.Android.Glide\n" +
			"n_getPreloadRequestBuilder:(Ljava/lang/Object;)Lcom/bumptech/glide/RequestBuilder;:GetGetPreloadRequestBuilder_Ljava_lang_Object_Handler:Bumptech.Glide.ListPreloader/IPreloadModelProviderInvoker, Xamarin.Android.Glide\n" +
			"";
		// Binds the native methods below to their managed handlers
		mono.android.Runtime.register ("WoWonder.Activities.Search.Adapters.SearchGroupAdapter, LoopMates", SearchGroupAdapter.class, __md_methods);
	}


	public SearchGroupAdapter ()
	{
		super ();
		// Activation is skipped for subclasses, so only an exact instance creates its managed peer
		// here.
		if (getClass () == SearchGroupAdapter.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchGroupAdapter, LoopMates", "", this, new java.lang.Object[] {  });
	}


	public SearchGroupAdapter (android.app.Activity activity)
	{
		super ();
		// The Activity is handed to the managed constructor, which receives it through the object
		// array under the named parameter type.
		if (getClass () == SearchGroupAdapter.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchGroupAdapter, LoopMates", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
	}


	@Override
	public int getItemCount ()
	{
		// RecyclerView uses this count to bound the positions it passes to the binding, id and
		// view type calls below.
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
		// RecyclerView calls this to fill an existing holder for position, which may be a recycled
		// one, so binding has to overwrite every view it sets.
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (android.support.v7.widget.RecyclerView.ViewHolder holder, int position);


	@Override
	public void onViewRecycled (android.support.v7.widget.RecyclerView.ViewHolder holder)
	{
		// This is called when a holder leaves the screen for reuse, a point at which image loads
		// tied to it can be released.
		n_onViewRecycled (holder);
	}

	private native void n_onViewRecycled (android.support.v7.widget.RecyclerView.ViewHolder holder);


	@Override
	public long getItemId (int position)
	{
		// The id matters only when the adapter has stable ids enabled; otherwise RecyclerView
		// ignores it.
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public int getItemViewType (int position)
	{
		// The returned type is passed back to onCreateViewHolder as viewType, so the two managed
		// handlers must agree on their values.
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	@Override
	public java.util.List getPreloadItems (int position)
	{
		// ListPreloader calls this for positions ahead of the visible range; an empty list means
		// nothing is preloaded for that position.
		return n_getPreloadItems (position);
	}

	private native java.util.List n_getPreloadItems (int position);


	@Override
	public com.bumptech.glide.RequestBuilder getPreloadRequestBuilder (java.lang.Object item)
	{
		// item is one element of the list returned by getPreloadItems, and the builder returned
		// here is what Glide starts loading early.
		return n_getPreloadRequestBuilder (item);
	}

	private native com.bumptech.glide.RequestBuilder n_getPreloadRequestBuilder (java.lang.Object item);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// A Java-side list keeps the objects the managed peer registers reachable; it is created
		// on first use.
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
