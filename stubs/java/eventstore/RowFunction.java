// Stand-in for datatransport's SQLiteEventStore.Function: a step run on the store's database or on
// a query's cursor, as app.content.MultiTask (apply) and the queries below implement it.
package eventstore;

public interface RowFunction {
    Object apply(Object input);
}
