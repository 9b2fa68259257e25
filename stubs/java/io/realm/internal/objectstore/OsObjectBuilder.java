// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java), whose list-item callback
// R8 moved into app.dispatch.Dispatcher: the native list builder is kept in memory here, list
// pointer to the item pointers added.
package io.realm.internal.objectstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OsObjectBuilder {
    private static final Map<Long, List<Long>> LISTS = new HashMap<>();

    private OsObjectBuilder() {
    }

    public static synchronized void nativeAddRealmAnyListItem(long listPtr, long realmAnyPtr) {
        LISTS.computeIfAbsent(listPtr, k -> new ArrayList<>()).add(realmAnyPtr);
    }
}
