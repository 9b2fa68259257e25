// R8 name of androidx.lifecycle.Lifecycle.State. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map every use in place; the constants stand in the
// real enum's order, and real() gives the real state to hand to the library.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** isAtLeast under R8's name. */
    public final boolean a(n_2 state) {
        return compareTo(state) >= 0;
    }

    /** The real Lifecycle.State of the same name. */
    public final Lifecycle.State real() {
        return Lifecycle.State.valueOf(name());
    }

    /** The R8-named state of a real Lifecycle.State. */
    public static n_2 of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
