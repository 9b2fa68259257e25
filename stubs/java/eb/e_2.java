// R8 name of org.greenrobot.eventbus.EventBus. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map them in place; b() gives the default bus under this
// name and each R8-named member hands on to the real one.
package eb;

import org.greenrobot.eventbus.EventBus;

public final class e_2 {

    public final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault. */
    public static e_2 b() {
        return new e_2(EventBus.getDefault());
    }

    /** post. */
    public final void f(Object event) {
        bus.post(event);
    }
}
