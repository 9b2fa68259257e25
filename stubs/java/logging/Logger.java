// Stand-in for datatransport's log encoding tag holder that SQLiteEventStore loads (DbHelper.logger).
package logging;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
