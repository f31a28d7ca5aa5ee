package managed;

import android.view.View;

/** Managed half of a page search row's holder: the same row as a group's. */
public class SearchPageAdapterViewHolder extends SearchGroupAdapterViewHolder
{
	public SearchPageAdapterViewHolder (View view)
	{
		super (view);
	}
}
