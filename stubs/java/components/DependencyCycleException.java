// Stand-in for firebase-components' DependencyCycleException, thrown with the stand-in Components
// that form a cycle.
package components;

import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends RuntimeException {
    public final List componentsInCycle;

    public DependencyCycleException(List componentsInCycle) {
        super("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()));
        this.componentsInCycle = componentsInCycle;
    }
}
