// Stand-in for datatransport's Uploader as app.content.MultiTask (default of execute) reads it: its
// event store and work scheduler.
package scheduling;

public class UploadRestorer {
    public final Object store;
    public final Object scheduler;

    public UploadRestorer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
