/*
 * Managed side of a chat list. Names added to chatList before the list is shown become one plain
 * TextView row each, in list order.
 */
package managed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;

/** Managed half of the old-tab chat list: a row a chat name. */
public class LastMessagesAdapter
{
	public final ArrayList<String> chatList = new ArrayList<> ();

	public LastMessagesAdapter (Activity activity)
	{
	}

	public int getItemCount ()
	{
		return chatList.size ();
	}

	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		// The class is anonymous because RecyclerView.ViewHolder is abstract. The bare TextView is
		// the whole row.
		return new RecyclerView.ViewHolder (new TextView (parent.getContext ())) { };
	}

	public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
	{
		((TextView) holder.itemView).setText (chatList.get (position));
	}
}
