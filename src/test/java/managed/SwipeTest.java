/*
 * Robolectric tests of two touch behaviours: swiping a chat row off each chat page, and paging the
 * swipe pager by dragging until swiping is turned off. The pager tests cover a pager built in code
 * and one built from an attribute set. swipeSecondChat calls the callback methods by hand in the
 * order ItemTouchHelper uses. drag feeds synthetic touch events either through dispatch or
 * directly to the two handlers.
 */
package managed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class SwipeTest
{
	/** Swipes the second of three chats away as ItemTouchHelper does, on the given page of the start. */
	static void swipeSecondChat (int page)
	{
		ViewGroup pager = Launcher.launch ("chatNames", "Ann,Bob,Cy", "messageChatNames", "Ann,Bob,Cy");
		RecyclerView list = (RecyclerView) pager.getChildAt (page);
		RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition (1);
		// The peer helper has one constructor per adapter peer type. Page 2 therefore casts to the
		// tabbed adapter, and page 3 to the old-tab one.
		belsaren.SwipeItemTouchHelper helper = page == 2
			? new belsaren.SwipeItemTouchHelper ((crc64364e87fd1a4f8e16.LastChatsAdapter) list.getAdapter ())
			: new belsaren.SwipeItemTouchHelper ((crc6414d1a52be65bba33.LastMessagesAdapter) list.getAdapter ());
		assertEquals (ItemTouchHelper.Callback.makeMovementFlags (0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT), helper.getMovementFlags (list, row));
		// A helper built without an adapter reports no movement flags.
		assertEquals (0, new belsaren.SwipeItemTouchHelper ().getMovementFlags (list, row));
		assertFalse (helper.isLongPressDragEnabled ());
		assertFalse (helper.onMove (list, row, list.findViewHolderForAdapterPosition (2)));
		helper.onSelectedChanged (row, ItemTouchHelper.ACTION_STATE_SWIPE);
		// A horizontal offset of 40 must move the row 40 pixels, and clearView must later set it
		// back to 0.
		helper.onChildDraw (new android.graphics.Canvas (), list, row, 40, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
		assertEquals (40, row.itemView.getTranslationX (), 0);
		// Removes Bob at position 1 and notifies the peer adapter. Idling the looper then lets the
		// list relayout, so its rows read Ann, Cy.
		helper.onSwiped (row, ItemTouchHelper.LEFT);
		helper.clearView (list, row);
		assertEquals (0, row.itemView.getTranslationX (), 0);
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		assertEquals (Arrays.asList ("Ann", "Cy"), Launcher.rows (list));
	}

	@Test
	public void swipedChatLeavesTheTabbedChatList ()
	{
		swipeSecondChat (2);
	}

	@Test
	public void swipedChatLeavesTheOldTabChatList ()
	{
		swipeSecondChat (3);
	}

	/**
	 * Drags from right to left across the pager, each event through dispatchTouchEvent, or else straight to the two
	 * handlers, which must refuse it; returns the page the pager then shows.
	 */
	static int drag (ViewPager pager, boolean dispatch)
	{
		long start = SystemClock.uptimeMillis ();
		// Nine events, at x values 300, 260 and so on down to -20, spaced 40 pixels and 40 ms
		// apart. There is a down at 300, an up at -20 (the only negative x) and moves in between,
		// making a 320-pixel leftward drag.
		for (int x = 300; x >= -20; x -= 40) {
			MotionEvent event = MotionEvent.obtain (start, start + 300 - x, x == 300 ? MotionEvent.ACTION_DOWN : x < 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, 100, 0);
			if (dispatch)
				pager.dispatchTouchEvent (event);
			else {
				assertFalse (pager.onInterceptTouchEvent (event));
				assertFalse (pager.onTouchEvent (event));
			}
		}
		// A right-to-left drag that starts on page 0 is expected to land on page 1.
		return pager.getCurrentItem ();
	}

	static void pagesWhileSwipingIsOn (belsaren.SwipeViewPager pager)
	{
		pager.setAdapter (new PagerAdapter () {
			public int getCount ()
			{
				return 3;
			}

			public boolean isViewFromObject (View view, Object object)
			{
				return view == object;
			}

			public Object instantiateItem (ViewGroup container, int position)
			{
				View page = new View (container.getContext ());
				container.addView (page);
				return page;
			}
		});
		((android.app.Activity) pager.getContext ()).setContentView (pager);
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		assertEquals (1, drag (pager, true));
		((SwipeViewPager) mono.android.TypeManager.getManaged (pager)).swipeEnabled = false;
		assertEquals (1, drag (pager, false));
	}

	@Test
	public void pagerMadeInCodePagesWhileSwipingIsOn ()
	{
		pagesWhileSwipingIsOn (new belsaren.SwipeViewPager (Robolectric.setupActivity (android.app.Activity.class)));
	}

	@Test
	public void pagerMadeFromAttributesPagesWhileSwipingIsOn ()
	{
		pagesWhileSwipingIsOn (new belsaren.SwipeViewPager (Robolectric.setupActivity (android.app.Activity.class), Robolectric.buildAttributeSet ().build ()));
	}
}
