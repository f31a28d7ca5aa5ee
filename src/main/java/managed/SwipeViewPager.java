package managed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Managed half of the swipe pager: pages by touch as ViewPager does while swiping is on. */
public class SwipeViewPager
{
	/** While false the pager neither handles nor intercepts a touch. */
	public boolean swipeEnabled = true;

	public SwipeViewPager (Context context)
	{
	}

	public SwipeViewPager (Context context, AttributeSet attrs)
	{
	}

	public boolean onTouchEvent (MotionEvent event)
	{
		return swipeEnabled && baseCall ("onTouchEvent", event);
	}

	public boolean onInterceptTouchEvent (MotionEvent event)
	{
		return swipeEnabled && baseCall ("onInterceptTouchEvent", event);
	}

	/** Runs ViewPager's own method on the peer, non-virtually so it does not come back through the override. */
	private boolean baseCall (String name, MotionEvent event)
	{
		Class<?> peerClass = belsaren.SwipeViewPager.class;
		try {
			return (boolean) MethodHandles.privateLookupIn (peerClass, MethodHandles.lookup ())
				.findSpecial (ViewPager.class, name, MethodType.methodType (boolean.class, MotionEvent.class), peerClass)
				.invoke (mono.android.TypeManager.getPeer (this), event);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException (e);
		}
	}
}
