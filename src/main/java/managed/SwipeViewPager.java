package managed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import java.lang.invoke.MethodHandle;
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
		return swipeEnabled && baseCall (onTouchEvent, event);
	}

	public boolean onInterceptTouchEvent (MotionEvent event)
	{
		return swipeEnabled && baseCall (onInterceptTouchEvent, event);
	}

	private static final MethodHandle onTouchEvent = baseMethod ("onTouchEvent");
	private static final MethodHandle onInterceptTouchEvent = baseMethod ("onInterceptTouchEvent");

	/** ViewPager's own method, to run non-virtually on the peer so it does not come back through the override. */
	private static MethodHandle baseMethod (String name)
	{
		Class<?> peerClass = belsaren.SwipeViewPager.class;
		try {
			return MethodHandles.privateLookupIn (peerClass, MethodHandles.lookup ())
				.findSpecial (ViewPager.class, name, MethodType.methodType (boolean.class, MotionEvent.class), peerClass);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException (e);
		}
	}

	private boolean baseCall (MethodHandle method, MotionEvent event)
	{
		try {
			return (boolean) method.invoke (mono.android.TypeManager.getPeer (this), event);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException (e);
		}
	}
}
