/*
 * Stand-in for the Xamarin.Android runtime, a host program that is not rebuilt here: the interface of every Java
 * peer, whose two methods keep objects reachable for the managed side.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
