// Stand-in for firebase-components' CycleDetector.Dep, a private class there: an interface and
// whether it is provided as a set, equal by both, so it can key a map.
package components;

public final class Dep {
    private final Class anInterface;
    private final boolean set;

    public Dep(Class anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Dep)) {
            return false;
        }
        Dep other = (Dep) obj;
        return other.anInterface.equals(anInterface) && other.set == set;
    }

    @Override
    public int hashCode() {
        return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
