// Stand-in for firebase-components' ComponentContainer as the component factories R8 merged into
// splashscreen.MultiTaskHandler read it: single instances, sets and providers, by class.
package components;

import inject.Provider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    private final Map<Class, Object> instances = new HashMap<>();
    private final Map<Class, Set> sets = new HashMap<>();

    public void put(Class type, Object instance) {
        instances.put(type, instance);
    }

    public Object get(Class type) {
        return instances.get(type);
    }

    public Set getSet(Class type) {
        return sets.computeIfAbsent(type, k -> new HashSet());
    }

    public Provider getProvider(Class type) {
        return () -> get(type);
    }
}
