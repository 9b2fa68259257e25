// R8 name of org.greenrobot.eventbus.EventBus. The big cycle's code keeps R8's names for it, because
// the line limit leaves no room to map every call in place; each R8-named member hands on to the
// real default EventBus, the same one the rest of the app posts to. Methods marked with R8's name of
// @Subscribe (eb.k_2) reach the real bus through a subscriber index that lists them.
package eb;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public final class e_2 {

    private static e_2 instance;

    private final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault under R8's name. */
    public static synchronized e_2 b() {
        if (instance == null) {
            instance = new e_2(defaultWithIndex());
        }
        return instance;
    }

    /** isRegistered under R8's name. */
    public final boolean e(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    /** post under R8's name. */
    public final void f(Object event) {
        bus.post(event);
    }

    /** register under R8's name. */
    public final void j(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister under R8's name. */
    public final void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** The real default bus, knowing the k_2-marked methods. */
    @SuppressWarnings("unchecked")
    private static EventBus defaultWithIndex() {
        SubscriberInfoIndex index = new MarkedMethodsIndex();
        try {
            return EventBus.builder().addIndex(index).installDefaultEventBus();
        } catch (EventBusException alreadyMade) {
            // The app posted before the first R8-named call: give the index to the bus it made.
            EventBus bus = EventBus.getDefault();
            try {
                Field finderField = EventBus.class.getDeclaredField("subscriberMethodFinder");
                finderField.setAccessible(true);
                Object finder = finderField.get(bus);
                Field indexesField = finder.getClass().getDeclaredField("subscriberInfoIndexes");
                indexesField.setAccessible(true);
                List<SubscriberInfoIndex> indexes = (List<SubscriberInfoIndex>) indexesField.get(finder);
                List<SubscriberInfoIndex> withIndex = indexes == null ? new ArrayList<>() : new ArrayList<>(indexes);
                withIndex.add(index);
                indexesField.set(finder, withIndex);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("EventBus has no subscriber index list", e);
            }
            return bus;
        }
    }

    /** Lists a class's public one-argument methods marked with k_2. */
    private static final class MarkedMethodsIndex implements SubscriberInfoIndex {
        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            List<SubscriberMethodInfo> infos = new ArrayList<>();
            Method[] methods;
            try {
                methods = subscriberClass.getDeclaredMethods();
            } catch (LinkageError e) {
                return null;
            }
            for (Method method : methods) {
                k_2 mark = method.getAnnotation(k_2.class);
                if (mark != null && method.getParameterTypes().length == 1) {
                    infos.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                            mark.threadMode(), mark.priority(), mark.sticky()));
                }
            }
            if (infos.isEmpty()) {
                return null;
            }
            return new SimpleSubscriberInfo(subscriberClass, true, infos.toArray(new SubscriberMethodInfo[0]));
        }
    }
}
