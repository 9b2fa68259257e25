// Stand-in for the event store's clean-up step: deletes the events older than the cutoff and
// returns how many went.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class CleanupQuery implements RowFunction {
    private final EventDatabase store;
    private final long cutoff;

    public CleanupQuery(EventDatabase store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object db) {
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
