package managed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Managed half of a search row's holder: finds the row's image and name. */
public class SearchGroupAdapterViewHolder
{
	public final ImageView image;
	public final TextView name;

	public SearchGroupAdapterViewHolder (View view)
	{
		image = (ImageView) ((ViewGroup) view).getChildAt (0);
		name = (TextView) ((ViewGroup) view).getChildAt (1);
	}
}
