// Stand-in for datatransport's SynchronizationGuard.CriticalSection (transport-runtime), the work
// app.content.MultiTask runs inside the event store's guard (kinds 2-4 and its default).
package guard;

public interface GuardedWork {
    Object execute();
}
