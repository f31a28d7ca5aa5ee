/*
 * A ViewPager whose touch handling, both interception and consumption, is decided by a managed
 * peer bound through the Mono runtime. The static initializer registers the two native methods,
 * and the constructors mirror the standard View constructors so that code and layout inflation can
 * create the pager.
 */
package belsaren;

public class SwipeViewPager
	extends android.support.v4.view.ViewPager
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers
		mono.android.Runtime.register ("WoWonder.Helpers.Chat.SwipeViewPager, LoopMates", SwipeViewPager.class, __md_methods);
	}


	public SwipeViewPager (android.content.Context context)
	{
		super (context);
		// Activation happens only for this exact class; the string names the managed constructor
		// that takes a context.
		if (getClass () == SwipeViewPager.class)
			mono.android.TypeManager.Activate ("WoWonder.Helpers.Chat.SwipeViewPager, LoopMates", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public SwipeViewPager (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// This is the constructor that layout inflation uses; the two-part signature string
		// selects the managed overload that receives both context and attrs.
		if (getClass () == SwipeViewPager.class)
			mono.android.TypeManager.Activate ("WoWonder.Helpers.Chat.SwipeViewPager, LoopMates", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// The returned boolean tells the view system whether the pager consumed the event;
		// returning false here lets the event go unhandled by the pager.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	@Override
	public boolean onInterceptTouchEvent (android.view.MotionEvent event)
	{
		// Returning true steals the gesture from child views. Together with onTouchEvent, this
		// lets the managed side decide whether swiping between pages happens at all.
		return n_onInterceptTouchEvent (event);
	}

	private native boolean n_onInterceptTouchEvent (android.view.MotionEvent event);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList is allocated on the first add and is cleared as a whole, never entry by entry.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
