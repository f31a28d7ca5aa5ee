/*
 * Robolectric tests of the start screen, driven through Launcher. They check the rows each page
 * shows, Glide loading and clearing search avatars, empty pages when extras are missing, the
 * preloader fetching avatars ahead of the scroll, and each peer's reference list. The field helper
 * reads private state by reflection, and page picks a pager child by its index.
 */
package managed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.IGCUserPeer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	// getDeclaredField looks only at the object's own class, so refList must be declared on each
	// peer class itself and not inherited.
	static Object field (Object object, String name) throws Exception
	{
		java.lang.reflect.Field field = object.getClass ().getDeclaredField (name);
		field.setAccessible (true);
		return field.get (object);
	}

	static RecyclerView page (ViewGroup pager, int index)
	{
		return (RecyclerView) pager.getChildAt (index);
	}

	@Test
	public void pagesShowTheGivenRowsAndSearchRowsLoadTheirAvatars () throws Exception
	{
		// Both search pages get two names with matching avatars, and both chat pages get three
		// names.
		ViewGroup pager = Launcher.launch ("groupNames", "Cats,Dogs", "groupAvatars", "/cats.png,/dogs.png", "pageNames", "News,Chess",
			"pageAvatars", "/news.png,/chess.png", "chatNames", "Ann,Bob,Cy", "messageChatNames", "Dee,Eve,Fay");
		assertEquals (Arrays.asList ("Cats", "Dogs"), Launcher.rows (page (pager, 0)));
		assertEquals (Arrays.asList ("News", "Chess"), Launcher.rows (page (pager, 1)));
		assertEquals (Arrays.asList ("Ann", "Bob", "Cy"), Launcher.rows (page (pager, 2)));
		assertEquals (Arrays.asList ("Dee", "Eve", "Fay"), Launcher.rows (page (pager, 3)));
		for (int i = 0; i < 2; i++) {
			RecyclerView.Adapter adapter = page (pager, i).getAdapter ();
			RecyclerView.ViewHolder row = null;
			SearchGroupAdapterViewHolder managedRow = null;
			for (int j = 0; j < 2; j++) {
				row = page (pager, i).findViewHolderForAdapterPosition (j);
				managedRow = (SearchGroupAdapterViewHolder) mono.android.TypeManager.getManaged (row);
				// The image view's tag is read as the Glide request, and its model field must
				// equal that row's avatar path. For example, row 1 of the group page gives
				// /dogs.png.
				assertEquals ((i == 0 ? "/cats.png,/dogs.png" : "/news.png,/chess.png").split (",") [j], field (managedRow.image.getTag (), "model"));
			}
			// After the inner loop, row is position 1. Its id and view type are checked, then it
			// is recycled, which must leave the image tag null.
			assertEquals (1, adapter.getItemId (1));
			assertEquals (0, adapter.getItemViewType (1));
			adapter.onViewRecycled (row);
			assertNull (managedRow.image.getTag ());
		}
	}

	@Test
	public void missingExtrasLeaveTheirListsEmpty ()
	{
		ViewGroup pager = Launcher.launch ("groupNames", "Cats");
		assertEquals (Arrays.asList ("Cats"), Launcher.rows (page (pager, 0)));
		// An empty list lays out no rows, so pages 1 to 3 have zero children.
		for (int i = 1; i < 4; i++)
			assertEquals (0, page (pager, i).getChildCount ());
	}

	@Test
	public void preloaderGetsTheAvatarAheadAndAGlideRequestForIt () throws Exception
	{
		// Twenty rows ensure there are rows beyond the screen for the preloader to reach.
		RecyclerView list = page (Launcher.launch ("groupNames", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19",
			"groupAvatars", "/0,/1,/2,/3,/4,/5,/6,/7,/8,/9,/10,/11,/12,/13,/14,/15,/16,/17,/18,/19"), 0);
		final ListPreloader.PreloadModelProvider adapter = (ListPreloader.PreloadModelProvider) list.getAdapter ();
		final List<Object> seen = new ArrayList<> ();
		// A second preloader looks five rows ahead and wraps the adapter. It records, in order,
		// the position, that position's avatar and the request built for it.
		list.addOnScrollListener (new RecyclerViewPreloader<Object> ((android.app.Activity) list.getContext (), new ListPreloader.PreloadModelProvider<Object> () {
			public List<Object> getPreloadItems (int position)
			{
				seen.add (position);
				seen.addAll (adapter.getPreloadItems (position));
				return adapter.getPreloadItems (position);
			}

			public RequestBuilder<?> getPreloadRequestBuilder (Object item)
			{
				seen.add (adapter.getPreloadRequestBuilder (item));
				return (RequestBuilder<?>) seen.get (seen.size () - 1);
			}
		}, new FixedPreloadSizeProvider<Object> (64, 64), 5));
		// A 30-pixel scroll triggers preloading. The first recorded position must be at or beyond
		// the last visible row, and its avatar and the request model must both be "/" plus that
		// position, for example /7 for position 7.
		list.scrollBy (0, 30);
		int position = (Integer) seen.get (0);
		assertTrue (position >= ((LinearLayoutManager) list.getLayoutManager ()).findLastVisibleItemPosition ());
		assertEquals ("/" + position, seen.get (1));
		assertEquals ("/" + position, field (seen.get (2), "model"));
	}

	@Test
	public void peersKeepReferencesDuplicatesTooUntilCleared () throws Exception
	{
		ViewGroup pager = Launcher.launch ("groupNames", "Cats", "pageNames", "News");
		// The peers are the pager, a helper with no adapter, one row holder from each search page
		// and, added next, the four adapters.
		List<Object> peers = new ArrayList<> (Arrays.asList (pager, new belsaren.SwipeItemTouchHelper (),
			page (pager, 0).findViewHolderForAdapterPosition (0), page (pager, 1).findViewHolderForAdapterPosition (0)));
		for (int i = 0; i < 4; i++)
			peers.add (page (pager, i).getAdapter ());
		for (Object peer : peers) {
			((IGCUserPeer) peer).monodroidAddReference (pager);
			((IGCUserPeer) peer).monodroidAddReference (pager);
			// Adding the same pager twice keeps both entries, and clearing must leave an empty
			// list rather than null.
			assertEquals (Arrays.asList (pager, pager), field (peer, "refList"));
			((IGCUserPeer) peer).monodroidClearReferences ();
			assertEquals (Arrays.asList (), field (peer, "refList"));
		}
	}
}
