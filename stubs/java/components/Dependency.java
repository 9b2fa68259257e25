// Stand-in for firebase-components' Dependency as the app's Firebase version had it: the interface
// needed, its type (2 for a set) and its injection kind (0 for direct).
package components;

public final class Dependency {
    public final Class anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
