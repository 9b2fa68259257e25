// Stand-in for datatransport's SQLiteEventStore statics splashscreen.MultiTaskHandler uses: its log
// tag holder, and running a function on a cursor that is closed afterwards.
package storage;

import android.database.Cursor;

import logging.Logger;

public final class DbHelper {
    public static final Logger logger = new Logger("SQLiteEventStore");

    private DbHelper() {
    }

    public static Object mapCursor(Cursor cursor, DbFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
