// Stand-in for datatransport's WorkInitializer as app.content.MultiTask (kind 3) reads it: its
// event store.
package scheduling;

public class StoreInitializer {
    public final Object store;

    public StoreInitializer(Object store) {
        this.store = store;
    }
}
