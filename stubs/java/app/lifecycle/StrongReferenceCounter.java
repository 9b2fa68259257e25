// Stand-in for Realm's RealmObservableFactory.StrongReferenceCounter (a private nested class that
// R8 merged into androidx.lifecycle.y_2): per-thread counts of the live objects an observable keeps
// strong references to, by identity.
package app.lifecycle;

import java.util.IdentityHashMap;
import java.util.Map;

public final class StrongReferenceCounter {
    private final Map<Object, Integer> references = new IdentityHashMap<>();
}
