// Stand-in for io.realm.RealmList (Realm Java): the real library's native core cannot load on a
// host JVM. Unmanaged it is a plain list; managed, what is added to it is taken into the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    final boolean managed;
    // The Realm file a managed list belongs to.
    final Realm.Store store;

    public RealmList() {
        this((Realm.Store) null);
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this((Realm.Store) null);
        items.addAll(Arrays.asList(objects));
    }

    RealmList(Realm.Store store) {
        this.store = store;
        this.managed = store != null;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, taken(element));
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, taken(element));
    }

    @Override
    public E remove(int index) {
        if (managed) {
            store.checkWrite();
        }
        return items.remove(index);
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    public RealmQuery<E> where() {
        checkManaged();
        // The query runs over this list's items with no model class, so a field name is not
        // checked when a condition is added, where Realm checks it then.
        return new RealmQuery<>(null, items);
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        boolean any = !items.isEmpty();
        for (Object item : new ArrayList<>(items)) {
            ((RealmObject) item).deleteFromRealm();
        }
        items.clear();
        return any;
    }

    private E taken(E element) {
        if (!managed) {
            return element;
        }
        store.checkWrite();
        return Realm.copyIn(store, element, new IdentityHashMap<>());
    }

    private void checkManaged() {
        if (!managed) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
