/*
 * Builds the only screen: four RecyclerView pages in a swipe pager, two search lists followed by
 * two chat lists. Each page's peer adapter has a managed object, which the helpers fetch through
 * TypeManager.getManaged and fill from the launching Intent before attaching the adapter. The four
 * views are built once, and the pager adapter adds and removes these same views rather than
 * creating new ones.
 */
package managed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import java.util.Collections;
import mono.android.TypeManager;

/**
 * The start: a swipe pager whose pages are the group and page search results and the tabbed and old-tab chat
 * lists. Its input is the launching Intent's string-array extras; a missing one leaves its list empty.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		veldazo.SearchGroupAdapter groups = new veldazo.SearchGroupAdapter (this);
		veldazo.SearchPageAdapter pages = new veldazo.SearchPageAdapter (this);
		crc64364e87fd1a4f8e16.LastChatsAdapter chats = new crc64364e87fd1a4f8e16.LastChatsAdapter (this);
		crc6414d1a52be65bba33.LastMessagesAdapter messages = new crc6414d1a52be65bba33.LastMessagesAdapter (this);
		final View[] views = {
			searchList (groups, "groupNames", "groupAvatars"),
			searchList (pages, "pageNames", "pageAvatars"),
			chatList (chats, new belsaren.SwipeItemTouchHelper (chats), "chatNames"),
			chatList (messages, new belsaren.SwipeItemTouchHelper (messages), "messageChatNames"),
		};
		belsaren.SwipeViewPager pager = new belsaren.SwipeViewPager (this);
		// The limit equals the page count, so no page falls outside the kept range around any
		// selected page.
		pager.setOffscreenPageLimit (views.length);
		pager.setAdapter (new PagerAdapter () {
			@Override
			public int getCount ()
			{
				return views.length;
			}

			@Override
			public boolean isViewFromObject (View view, Object object)
			{
				return view == object;
			}

			@Override
			public Object instantiateItem (ViewGroup container, int position)
			{
				// The view itself is the page key, and isViewFromObject matches it by identity.
				container.addView (views [position]);
				return views [position];
			}

			@Override
			public void destroyItem (ViewGroup container, int position, Object object)
			{
				container.removeView ((View) object);
			}
		});
		setContentView (pager);
	}

	private RecyclerView list (RecyclerView.Adapter adapter)
	{
		RecyclerView list = new RecyclerView (this);
		list.setLayoutManager (new LinearLayoutManager (this));
		list.setAdapter (adapter);
		return list;
	}

	/** Search results with Glide preloading their avatars as the list scrolls. */
	private <A extends RecyclerView.Adapter & ListPreloader.PreloadModelProvider> RecyclerView searchList (A adapter, String names, String avatars)
	{
		// Names drive the loop, and avatars may be shorter or absent. For example, names Cats,Dogs
		// with avatars /cats.png leave Dogs with a null avatar.
		String[] name = getIntent ().getStringArrayExtra (names), avatar = getIntent ().getStringArrayExtra (avatars);
		for (int i = 0; name != null && i < name.length; i++)
			((SearchGroupAdapter) TypeManager.getManaged (adapter)).items.add (new SearchItem (name [i], avatar != null && i < avatar.length ? avatar [i] : null));
		RecyclerView list = list (adapter);
		// Glide preloads 10 rows beyond the visible ones at a fixed 64 by 64, the avatar size used
		// in SearchGroupAdapter.row.
		list.addOnScrollListener (new RecyclerViewPreloader<> (this, adapter, new FixedPreloadSizeProvider<> (64, 64), 10));
		return list;
	}

	/** A chat list whose rows are swiped away through an ItemTouchHelper on the helper. */
	private RecyclerView chatList (RecyclerView.Adapter adapter, belsaren.SwipeItemTouchHelper helper, String names)
	{
		String[] name = getIntent ().getStringArrayExtra (names);
		// This cast also fits the tabbed list, because managed LastChatsAdapter extends
		// LastMessagesAdapter.
		if (name != null)
			Collections.addAll (((LastMessagesAdapter) TypeManager.getManaged (adapter)).chatList, name);
		RecyclerView list = list (adapter);
		// The helper peer acts as the ItemTouchHelper callback, so attaching it sends swipes on
		// this list to it.
		new ItemTouchHelper (helper).attachToRecyclerView (list);
		return list;
	}
}
