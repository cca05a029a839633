// Stand-in for the Mono runtime's IGCUserPeer, not the real runtime: the two calls with which the
// runtime's GC keeps the objects that a peer's managed side refers to reachable from the peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
