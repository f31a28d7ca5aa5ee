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
	@Test
	public void start ()
	{
		List<String> extras = new ArrayList<> ();
		for (String extra : new String[] { "groupNames", "groupAvatars", "pageNames", "pageAvatars", "chatNames", "messageChatNames" })
			if (System.getProperty (extra) != null) {
				extras.add (extra);
				extras.add (System.getProperty (extra));
			}
		ViewGroup pager = launch (extras.toArray (new String [0]));
		for (int i = 0; i < pager.getChildCount (); i++) {
			RecyclerView page = (RecyclerView) pager.getChildAt (i);
			System.out.println ("page " + (i + 1) + " (" + page.getAdapter ().getClass ().getSimpleName () + "): " + rows (page));
		}
	}

	/** Launches MainActivity with each extra name followed by its comma-separated values, and returns its pager. */
	static ViewGroup launch (String... extras)
	{
		Intent intent = new Intent (org.robolectric.RuntimeEnvironment.getApplication (), MainActivity.class);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra (extras [i], extras [i + 1].split (","));
		MainActivity activity = Robolectric.buildActivity (MainActivity.class, intent).setup ().get ();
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
