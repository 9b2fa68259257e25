// Stand-in for datatransport's WorkScheduler: asks for an upload of a context's events.
package scheduling;

import runtime.EventContext;

public interface WorkScheduler {
    void schedule(EventContext context, int attempt, boolean force);
}
