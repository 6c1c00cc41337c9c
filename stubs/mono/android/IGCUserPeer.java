/*
 * A stand-in for the Xamarin.Android runtime (mono.android.IGCUserPeer), which no registry serves:
 * the references that a Java peer keeps for the runtime's GC bridge.
 */
package mono.android;

public interface IGCUserPeer {

	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
