// Stand-in for greenrobot's EventBus under the name eventbus.EventBus (the store list and detail
// screens, which the first commit had import it as eb.EventBus, use it too), with R8's member names (b
// getDefault, f post, j register, l unregister, e isRegistered) and the real ones the code also
// uses; every member hands on to eb.e_2 (EventBus under its R8 name), so it is the one default bus
// and subscribers marked with greenrobot's @Subscribe or R8's eb.k_2 get the events.
package eventbus;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus b() {
        return DEFAULT;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void f(Object event) {
        eb.e_2.b().f(event);
    }

    public void post(Object event) {
        eb.e_2.b().f(event);
    }

    public void j(Object subscriber) {
        eb.e_2.b().j(subscriber);
    }

    public void l(Object subscriber) {
        eb.e_2.b().l(subscriber);
    }

    public boolean e(Object subscriber) {
        return eb.e_2.b().e(subscriber);
    }

    public void register(Object subscriber) {
        eb.e_2.b().j(subscriber);
    }

    public void unregister(Object subscriber) {
        eb.e_2.b().l(subscriber);
    }
}
