// Stand-in for datatransport's TransportContext: the backend events are sent to.
package runtime;

public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
