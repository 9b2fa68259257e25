// Stand-in for datatransport's SQLiteEventStore.Function as splashscreen.MultiTaskHandler
// implements it (apply).
package storage;

public interface DbFunction {
    Object apply(Object input);
}
