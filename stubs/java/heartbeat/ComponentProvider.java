// Stand-in for firebase-common's DefaultUserAgentPublisher: the heartbeat consumers and the shared
// holder it reports with.
package heartbeat;

import java.util.Set;

public final class ComponentProvider {
    public final Set consumers;
    public final InstanceHolder holder;

    public ComponentProvider(Set consumers, InstanceHolder holder) {
        this.consumers = consumers;
        this.holder = holder;
    }
}
