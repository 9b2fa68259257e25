// Stand-in for datatransport's SQLiteEventStore as app.content.MultiTask uses it: its database, its
// clock and maximum event age, running steps in a transaction and mapping a cursor's rows.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import event.EventEncoding;

import time.WallClock;

public class EventDatabase {
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("proto");

    public final SQLiteDatabase database;
    public final WallClock clock = new WallClock();
    public final Config config;

    public EventDatabase(SQLiteDatabase database, long maxAgeMillis) {
        this.database = database;
        this.config = new Config(maxAgeMillis);
    }

    /**
     * Always returns the database it was given; the library's store opens its database through its
     * schema manager, retrying until a timeout.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object runInTransaction(RowFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object queryWithCursor(Cursor cursor, RowFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        public final long maxAge;

        public Config(long maxAge) {
            this.maxAge = maxAge;
        }
    }
}
