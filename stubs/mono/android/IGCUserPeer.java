// Stand-in for the Xamarin.Android runtime: the interface through which it keeps a peer's Java
// objects reachable until it clears them.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
