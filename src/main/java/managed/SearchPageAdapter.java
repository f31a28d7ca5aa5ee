package managed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Managed half of the page search results: the group results' rows, held by page row holders. */
public class SearchPageAdapter extends SearchGroupAdapter
{
	public SearchPageAdapter ()
	{
	}

	public SearchPageAdapter (Activity activity)
	{
		super (activity);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		return new veldazo.SearchPageAdapterViewHolder (row (parent));
	}
}
