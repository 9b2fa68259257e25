// Stand-in for io.realm.RealmQuery (Realm Java): the real library's native core cannot load on a
// host JVM. Fields are named as the model class declares them; an unknown name throws, as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<?> clazz;
    private final List<?> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<?> clazz, List<?> source) {
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return where(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return where(fieldName, list::contains);
    }

    /**
     * The results are a list copied at call time; unlike Realm's live RealmResults, they do not
     * change when the Realm does.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return matches().size();
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        conditions.add(object -> test.test(Realm.get(Realm.field(object.getClass(), fieldName), object)));
        if (clazz != null) {
            Realm.field(clazz, fieldName);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (Object object : source) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    matches.add((E) object);
                }
            }
        }
        return matches;
    }
}
