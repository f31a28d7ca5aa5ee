package veldazo;

/**
 * A RecyclerView adapter for search page results that forwards counting, view creation, binding,
 * recycling, ids and view types to a managed peer bound through the Mono runtime. It also serves
 * as Glide's PreloadModelProvider, so a ListPreloader can fetch images for rows before they
 * appear. The static initializer registers the native methods, each override is a straight
 * pass-through, and refList holds the references the managed peer asks this object to keep.
 */
public class SearchPageAdapter
	extends android.support.v7.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer,
		com.bumptech.glide.ListPreloader.PreloadModelProvider
{
	/**
	 * The entries for the Glide methods add a fourth field naming the interface invoker that
	 * resolves their handlers.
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
		mono.android.Runtime.register ("WoWonder.Activities.Search.Adapters.SearchPageAdapter, LoopMates", SearchPageAdapter.class, __md_methods);
	}


	public SearchPageAdapter ()
	{
		super ();
		// Only an exact instance activates here; the empty signature string chooses the
		// parameterless managed constructor.
		if (getClass () == SearchPageAdapter.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchPageAdapter, LoopMates", "", this, new java.lang.Object[] {  });
	}


	public SearchPageAdapter (android.app.Activity activity)
	{
		super ();
		// The named parameter type selects the managed constructor that receives the Activity.
		if (getClass () == SearchPageAdapter.class)
			mono.android.TypeManager.Activate ("WoWonder.Activities.Search.Adapters.SearchPageAdapter, LoopMates", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
	}


	@Override
	public int getItemCount ()
	{
		// This count bounds every position that RecyclerView later passes to the binding, id and
		// view type calls.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// viewType is whatever getItemViewType returned for some position, so the two managed
		// handlers share one set of values.
		return n_onCreateViewHolder (parent, viewType);
	}

	private native android.support.v7.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (android.support.v7.widget.RecyclerView.ViewHolder holder, int position)
	{
		// holder may be a reused one from a different position, so binding must reset every view
		// it touches.
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (android.support.v7.widget.RecyclerView.ViewHolder holder, int position);


	@Override
	public void onViewRecycled (android.support.v7.widget.RecyclerView.ViewHolder holder)
	{
		// Called as a holder is recycled, which gives the managed side a point to release
		// resources tied to the old row.
		n_onViewRecycled (holder);
	}

	private native void n_onViewRecycled (android.support.v7.widget.RecyclerView.ViewHolder holder);


	@Override
	public long getItemId (int position)
	{
		// RecyclerView uses this id only when stable ids are turned on.
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	@Override
	public java.util.List getPreloadItems (int position)
	{
		// ListPreloader asks this for positions just outside the visible range; an empty list
		// preloads nothing for that position.
		return n_getPreloadItems (position);
	}

	private native java.util.List n_getPreloadItems (int position);


	@Override
	public com.bumptech.glide.RequestBuilder getPreloadRequestBuilder (java.lang.Object item)
	{
		// The builder returned for each preload item is the request Glide runs ahead of display.
		return n_getPreloadRequestBuilder (item);
	}

	private native com.bumptech.glide.RequestBuilder n_getPreloadRequestBuilder (java.lang.Object item);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add and is only ever cleared as a whole.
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
