/*
 * A swipe callback for RecyclerView's ItemTouchHelper in which every decision and drawing hook is
 * forwarded to a managed .NET object through native methods. The static initializer registers the
 * class and its method table with the Mono runtime, so binding is in place before any native
 * method runs. Each constructor then activates the managed peer that matches its arguments. Each
 * override is a one-line pass-through to its n_ counterpart, so movement flags, swipe handling and
 * drawing are all decided on the managed side. refList keeps alive the Java objects that the
 * managed peer asks this object to hold.
 */
package belsaren;

public class SwipeItemTouchHelper
	extends android.support.v7.widget.helper.ItemTouchHelper.Callback
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each newline-terminated entry gives a native method name, its JNI signature and the managed
	 * handler that implements it. Registration binds only what is listed here, so an override
	 * added without a matching entry has no managed implementation behind its n_ call.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_isLongPressDragEnabled:()Z:GetIsLongPressDragEnabledHandler\n" +
			"n_isItemViewSwipeEnabled:()Z:GetIsItemViewSwipeEnabledHandler\n" +
			"n_getMovementFlags:(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;)I:GetGetMovementFlags_Landroid_support_v7_widget_RecyclerView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onMove:(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;Landroid/support/v7/widget/RecyclerView$ViewHolder;)Z:GetOnMove_Landroid_support_v7_widget_RecyclerView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onSwiped:(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V:GetOnSwiped_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_onChildDraw:(Landroid/graphics/Canvas;Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;FFIZ)V:GetOnChildDraw_Landroid_graphics_Canvas_Landroid_support_v7_widget_RecyclerView_Landroid_support_v7_widget_RecyclerView_ViewHolder_FFIZHandler\n" +
			"n_onSelectedChanged:(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V:GetOnSelectedChanged_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_clearView:(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;)V:GetClearView_Landroid_support_v7_widget_RecyclerView_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers
		mono.android.Runtime.register ("WoWonder.Helpers.Chat.SwipeItemTouchHelper, LoopMates", SwipeItemTouchHelper.class, __md_methods);
	}


	public SwipeItemTouchHelper ()
	{
		super ();
		// Activation runs only when the object is exactly this class; a Java subclass has its own
		// constructor activate its managed peer, which avoids creating two. The empty signature
		// string selects the managed parameterless constructor.
		if (getClass () == SwipeItemTouchHelper.class)
			mono.android.TypeManager.Activate ("WoWonder.Helpers.Chat.SwipeItemTouchHelper, LoopMates", "", this, new java.lang.Object[] {  });
	}


	public SwipeItemTouchHelper (crc6414d1a52be65bba33.LastMessagesAdapter adapter)
	{
		super ();
		// The second string names the managed constructor's parameter type, so the runtime picks
		// the overload that takes this adapter and passes it in through the object array.
		if (getClass () == SwipeItemTouchHelper.class)
			mono.android.TypeManager.Activate ("WoWonder.Helpers.Chat.SwipeItemTouchHelper, LoopMates", "WoWonder.Activities.Chat.OldTab.Adapter.LastMessagesAdapter, LoopMates", this, new java.lang.Object[] { adapter });
	}


	public SwipeItemTouchHelper (crc64364e87fd1a4f8e16.LastChatsAdapter adapter)
	{
		super ();
		// This works the same way as the other adapter constructor, but the signature string
		// selects the managed overload for the second adapter type.
		if (getClass () == SwipeItemTouchHelper.class)
			mono.android.TypeManager.Activate ("WoWonder.Helpers.Chat.SwipeItemTouchHelper, LoopMates", "WoWonder.Activities.Chat.MsgTabbes.Adapter.LastChatsAdapter, LoopMates", this, new java.lang.Object[] { adapter });
	}


	@Override
	public boolean isLongPressDragEnabled ()
	{
		// ItemTouchHelper asks this to decide whether a long press on a row starts a drag; the
		// managed side gives the answer.
		return n_isLongPressDragEnabled ();
	}

	private native boolean n_isLongPressDragEnabled ();


	@Override
	public boolean isItemViewSwipeEnabled ()
	{
		return n_isItemViewSwipeEnabled ();
	}

	private native boolean n_isItemViewSwipeEnabled ();


	@Override
	public int getMovementFlags (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder)
	{
		// The returned int is the packed drag and swipe direction flags, which ItemTouchHelper
		// reads to decide which gestures this row accepts. A zero value disables both gestures for
		// the row.
		return n_getMovementFlags (recyclerView, viewHolder);
	}

	private native int n_getMovementFlags (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder);


	@Override
	public boolean onMove (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder, android.support.v7.widget.RecyclerView.ViewHolder target)
	{
		return n_onMove (recyclerView, viewHolder, target);
	}

	private native boolean n_onMove (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder, android.support.v7.widget.RecyclerView.ViewHolder target);


	@Override
	public void onSwiped (android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int direction)
	{
		// direction is the ItemTouchHelper direction constant the row was swiped toward; it is
		// passed to the managed handler unchanged.
		n_onSwiped (viewHolder, direction);
	}

	private native void n_onSwiped (android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int direction);


	@Override
	public void onChildDraw (android.graphics.Canvas canvas, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
	{
		// dX and dY are the row's current offsets. isCurrentlyActive is true while the user is
		// still touching and false during the settle animation, so the managed drawing can tell
		// the two apart.
		n_onChildDraw (canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	private native void n_onChildDraw (android.graphics.Canvas canvas, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);


	@Override
	public void onSelectedChanged (android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int actionState)
	{
		n_onSelectedChanged (viewHolder, actionState);
	}

	private native void n_onSelectedChanged (android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int actionState);


	@Override
	public void clearView (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder)
	{
		// ItemTouchHelper calls this once the interaction and its animation end, so any view
		// changes made in onChildDraw or onSelectedChanged can be undone here.
		n_clearView (recyclerView, viewHolder);
	}

	private native void n_clearView (android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder);

	/**
	 * The list is created lazily and only ever grows or is emptied as a whole; the references it
	 * holds stay reachable for as long as this object is.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The first add allocates the list, so an object that never receives a reference allocates
		// nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// The null check covers clearing before any reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
