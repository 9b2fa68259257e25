// Stand-in for io.realm.RealmResults (Realm Java): the real library's native core cannot load on a
// host JVM. Here the results are the matching managed objects at the time of the query.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean load() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        for (E item : new ArrayList<>(items)) {
            ((RealmObject) item).deleteFromRealm();
        }
        items.clear();
        return any;
    }

    // Each object gets its own managed copy of list's elements in the named list field.
    public <T> void setList(String fieldName, RealmList<T> list) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        for (E item : items) {
            Realm.Store store = ((RealmObject) item).store;
            store.checkWrite();
            Field field = Realm.field(item.getClass(), fieldName);
            RealmList<Object> copy = new RealmList<>(store);
            for (T element : list) {
                copy.items.add(Realm.copyIn(store, element, copies));
            }
            Realm.set(field, item, copy);
        }
    }
}
