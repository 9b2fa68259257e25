// Stand-in for datatransport's ClientMetrics: the dropped-event counts read from the store, by log
// source and reason.
package metrics;

import java.util.Map;

public class ClientReport {
    public static final int FLAGS = 0;

    public final Map droppedEvents;

    public ClientReport(Map droppedEvents) {
        this.droppedEvents = droppedEvents;
    }
}
