package managed;

/** One row of the group or page search results. */
public class SearchItem
{
	public final String name;
	public final String avatar;

	public SearchItem (String name, String avatar)
	{
		this.name = name;
		this.avatar = avatar;
	}
}
