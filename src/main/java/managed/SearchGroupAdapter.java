/*
 * Managed side of the group search list. The row method builds each row as a 64-by-64 avatar
 * followed by a name, and the holder finds them again at child indexes 0 and 1, so the two must
 * stay in step. Binding loads the avatar through Glide, tied to the activity, and recycling clears
 * that load. The preload pair gives Glide the same avatar model so it can fetch it ahead.
 */
package managed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Managed half of the group search results: a row a group, its avatar loaded by Glide, one row kind. */
public class SearchGroupAdapter
{
	public final ArrayList<SearchItem> items = new ArrayList<> ();
	private final Activity activity;

	public SearchGroupAdapter ()
	{
		this (null);
	}

	public SearchGroupAdapter (Activity activity)
	{
		this.activity = activity;
	}

	public int getItemCount ()
	{
		return items.size ();
	}

	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		return new veldazo.SearchGroupAdapterViewHolder (row (parent));
	}

	/** A search row: the avatar, then the name. */
	static View row (ViewGroup parent)
	{
		LinearLayout row = new LinearLayout (parent.getContext ());
		row.addView (new ImageView (parent.getContext ()), 64, 64);
		row.addView (new TextView (parent.getContext ()));
		return row;
	}

	/**
	 * This receives the managed holder, because Runtime.dispatch converts the peer holder argument
	 * before calling.
	 */
	public void onBindViewHolder (SearchGroupAdapterViewHolder holder, int position)
	{
		SearchItem item = items.get (position);
		holder.name.setText (item.name);
		Glide.with (activity).load (item.avatar).into (holder.image);
	}

	public void onViewRecycled (SearchGroupAdapterViewHolder holder)
	{
		// Cancels the row's Glide load so a reused row does not show an earlier avatar.
		Glide.with (activity).clear (holder.image);
	}

	public long getItemId (int position)
	{
		// The position is used as the id, so row 1 has id 1.
		return position;
	}

	public int getItemViewType (int position)
	{
		return 0;
	}

	public List getPreloadItems (int position)
	{
		// A row with no avatar yields a one-element list holding null.
		return Collections.singletonList (items.get (position).avatar);
	}

	public RequestBuilder getPreloadRequestBuilder (Object item)
	{
		return Glide.with (activity).load (item);
	}
}
