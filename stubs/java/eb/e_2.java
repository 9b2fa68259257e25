// R8 name of org.greenrobot.eventbus.EventBus; the cycle's code keeps R8's names because the line
// limit leaves no room to map them in place. Each R8-named member hands on to the default bus.
package eb;

import org.greenrobot.eventbus.EventBus;

public final class e_2 {
    private static final e_2 DEFAULT = new e_2(EventBus.getDefault());

    private final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault under R8's name. */
    public static e_2 b() {
        return DEFAULT;
    }

    /** post under R8's name. */
    public final void f(Object event) {
        bus.post(event);
    }
}
