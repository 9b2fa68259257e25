// Stand-in for the event store's query of the transport contexts that still hold events: their
// backend names, as a list.
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.RowFunction;

import java.util.ArrayList;
import java.util.List;

import runtime.EventContext;

public final class ContextQuery implements RowFunction {
    private final int kind;

    public ContextQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        List<EventContext> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t.backend_name FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(0)));
            }
        }
        return contexts;
    }
}
