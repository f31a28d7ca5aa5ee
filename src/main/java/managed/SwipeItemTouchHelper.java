package managed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/** Managed half of the chat lists' swipe callback: a chat swiped left or right leaves its list; no drag. */
public class SwipeItemTouchHelper
{
	private final LastMessagesAdapter adapter;

	public SwipeItemTouchHelper ()
	{
		adapter = null;
	}

	public SwipeItemTouchHelper (LastMessagesAdapter adapter)
	{
		this.adapter = adapter;
	}

	public SwipeItemTouchHelper (LastChatsAdapter adapter)
	{
		this.adapter = adapter;
	}

	public boolean isLongPressDragEnabled ()
	{
		return false;
	}

	public boolean isItemViewSwipeEnabled ()
	{
		return true;
	}

	/** Swipe left or right and no drag; a helper with no adapter allows no movement. */
	public int getMovementFlags (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		if (adapter == null)
			return 0;
		return ItemTouchHelper.Callback.makeMovementFlags (0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
	}

	public boolean onMove (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
	{
		return false;
	}

	public void onSwiped (RecyclerView.ViewHolder viewHolder, int direction)
	{
		int position = viewHolder.getAdapterPosition ();
		adapter.chatList.remove (position);
		((RecyclerView.Adapter) mono.android.TypeManager.getPeer (adapter)).notifyItemRemoved (position);
	}

	/** The row follows the finger, as ItemTouchHelper's default UI draws it. */
	public void onChildDraw (Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
	{
		ItemTouchHelper.Callback.getDefaultUIUtil ().onDraw (canvas, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
	}

	public void onSelectedChanged (RecyclerView.ViewHolder viewHolder, int actionState)
	{
		if (viewHolder != null)
			ItemTouchHelper.Callback.getDefaultUIUtil ().onSelected (viewHolder.itemView);
	}

	/** Resets the row on release. */
	public void clearView (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		ItemTouchHelper.Callback.getDefaultUIUtil ().clearView (viewHolder.itemView);
	}
}
