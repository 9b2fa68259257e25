// Stand-in for greenrobot's EventBus under the name eb.EventBus, with R8's member names (b
// getDefault, f post, j register, l unregister, e isRegistered) and the real ones the code also
// uses; every member hands on to the real default bus, so subscribers (annotated with greenrobot's
// own @Subscribe) get the events whichever name posted them.
package eb;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus(org.greenrobot.eventbus.EventBus.getDefault());

    private final org.greenrobot.eventbus.EventBus bus;

    private EventBus(org.greenrobot.eventbus.EventBus bus) {
        this.bus = bus;
    }

    public static EventBus b() {
        return DEFAULT;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void f(Object event) {
        bus.post(event);
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean e(Object subscriber) {
        return bus.isRegistered(subscriber);
    }
}
