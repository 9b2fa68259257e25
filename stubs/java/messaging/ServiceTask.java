// Stand-in for the datatransport ClientMetrics builder app.content.MultiTask (kind 4) starts: its
// initial capacity.
package messaging;

public class ServiceTask {
    public final int capacity;

    public ServiceTask(int capacity) {
        this.capacity = capacity;
    }
}
