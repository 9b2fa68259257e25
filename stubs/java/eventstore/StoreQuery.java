// Stand-in for the event store's start-up step (kind 0): counts the events kept, so the store is
// opened and checked before uploads resume.
package eventstore;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public final class StoreQuery implements RowFunction {
    private final EventDatabase store;
    private final int kind;

    public StoreQuery(EventDatabase store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        return DatabaseUtils.queryNumEntries((SQLiteDatabase) db, "events");
    }
}
