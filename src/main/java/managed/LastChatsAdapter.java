package managed;

import android.app.Activity;

/** Managed half of the tabbed chat list: the same rows as the old tab's. */
public class LastChatsAdapter extends LastMessagesAdapter
{
	public LastChatsAdapter (Activity activity)
	{
		super (activity);
	}
}
