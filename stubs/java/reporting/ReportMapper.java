// Stand-in for the event store's mapping of log_event_dropped rows (source, reason, count) into the
// client metrics report app.content.MultiTask (kind 4) returns.
package reporting;

import android.database.Cursor;

import eventstore.EventDatabase;
import eventstore.RowFunction;

import java.util.Map;

import messaging.ServiceTask;

import metrics.ClientReport;

public final class ReportMapper implements RowFunction {
    private final EventDatabase store;
    private final Map dropped;
    private final ServiceTask builder;
    private final int kind;

    public ReportMapper(EventDatabase store, Map dropped, ServiceTask builder, int kind) {
        this.store = store;
        this.dropped = dropped;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            dropped.put(cursor.getString(0) + "/" + cursor.getInt(1), cursor.getLong(2));
        }
        return new ClientReport(dropped);
    }
}
