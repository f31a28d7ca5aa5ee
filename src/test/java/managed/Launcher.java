package managed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs MainActivity in Robolectric with the lists given as comma-separated system properties named as
 * its extras (-DgroupNames=A,B ...) and prints what each page shows.
 */
@RunWith (RobolectricTestRunner.class)
public class Launcher
{
	static final String[] EXTRAS = { MainActivity.GROUP_NAMES, MainActivity.GROUP_AVATARS, MainActivity.PAGE_NAMES, MainActivity.PAGE_AVATARS, MainActivity.CHAT_NAMES, MainActivity.MESSAGE_CHAT_NAMES };

	@Test
	public void start ()
	{
		Intent intent = new Intent ();
		for (String extra : EXTRAS)
			if (System.getProperty (extra) != null)
				intent.putExtra (extra, System.getProperty (extra).split (","));
		ViewGroup pager = launch (intent);
		for (int i = 0; i < pager.getChildCount (); i++) {
			RecyclerView page = (RecyclerView) pager.getChildAt (i);
			System.out.println ("page " + (i + 1) + " (" + page.getAdapter ().getClass ().getSimpleName () + "): " + rows (page));
		}
	}

	/** Launches MainActivity, lays it out and returns its pager. */
	static ViewGroup launch (Intent intent)
	{
		MainActivity activity = Robolectric.buildActivity (MainActivity.class, intent.setClass (org.robolectric.RuntimeEnvironment.getApplication (), MainActivity.class)).setup ().get ();
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		return (ViewGroup) ((ViewGroup) activity.findViewById (android.R.id.content)).getChildAt (0);
	}

	/** The text of each row of a list, in adapter order. */
	static List<String> rows (RecyclerView list)
	{
		List<String> rows = new ArrayList<> ();
		for (int i = 0; i < list.getAdapter ().getItemCount (); i++) {
			View row = list.findViewHolderForAdapterPosition (i).itemView;
			rows.add (((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt (1))).getText ().toString ());
		}
		return rows;
	}
}
