// Stand-in, under its R8 name, for Google Play services' DeferredLifecycleHelper (its fields are
// private and obfuscated in play-services-base): the delegate once created, the lifecycle steps
// queued until then, and those already handed on.
package n4;

import java.util.LinkedList;
import java.util.List;

public class k_2 {
    public j_2 lifecycleListenerProxy;
    public final LinkedList queuedListeners = new LinkedList();
    public List dispatchedListeners;
}
