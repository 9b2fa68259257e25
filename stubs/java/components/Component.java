// Stand-in for firebase-components' Component as the app's Firebase version had it (the served
// firebase-components 18 keys provided interfaces by Qualified, not Class): the members that the
// cycle check R8 moved into app.util.AppUtils (toSortedNodes, CycleDetector.detect) reads.
package components;

import java.util.Set;

public final class Component {
    /** The interfaces this component provides. */
    public final Set<Class> providedInterfaces;
    /** 0 for a single value, anything else for a member of a set. */
    public final int type;
    /** What the component needs, as Dependency. */
    public final Set<Dependency> dependencies;

    public Component(Set<Class> providedInterfaces, int type, Set<Dependency> dependencies) {
        this.providedInterfaces = providedInterfaces;
        this.type = type;
        this.dependencies = dependencies;
    }
}
