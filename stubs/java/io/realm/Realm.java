// Stand-in for io.realm.Realm (Realm Java): the real library's native core is built for Android's C
// library only and cannot load on a host JVM (Realm.init throws MissingLibraryException), so this
// keeps each Realm file (the default one and those a RealmConfiguration names) in memory. Only the
// members the app calls are here.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // Taken by every read and write of the tables of any file.
    static final Object LOCK = new Object();
    // Each Realm file's content, by file name.
    private static final Map<String, Store> FILES = new HashMap<>();
    private static final RealmConfiguration DEFAULT = new RealmConfiguration.Builder().build();
    // One instance per thread and file, counted like Realm's cache: close() releases one reference.
    private static final ThreadLocal<Map<String, Realm>> CACHE = ThreadLocal.withInitial(HashMap::new);

    private final String fileName;
    private final Store store;
    private int references;
    private boolean closed;
    private Snapshot snapshot;

    private Realm(String fileName, Store store) {
        this.fileName = fileName;
        this.store = store;
    }

    public static Realm getDefaultInstance() {
        // This always uses the fixed default configuration, and no Realm.init call is needed; the
        // library's version throws IllegalStateException until Realm.init has set a default
        // configuration.
        return getInstance(DEFAULT);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        String name = configuration.realmFileName;
        Realm realm = CACHE.get().get(name);
        if (realm == null) {
            synchronized (LOCK) {
                realm = new Realm(name, FILES.computeIfAbsent(name, n -> new Store()));
            }
            CACHE.get().put(name, realm);
        }
        realm.references++;
        return realm;
    }

    public void close() {
        // Any thread may close or use an instance here, while the library throws
        // IllegalStateException when a Realm is used from a thread other than the one that opened
        // it.
        if (closed) {
            return;
        }
        if (--references == 0) {
            closed = true;
            CACHE.get().remove(fileName);
            if (snapshot != null) {
                rollback();
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (LOCK) {
            if (snapshot != null) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            // Every thread shares the same objects, so other threads see a write's changes before
            // it commits or rolls back; in the library each thread reads its own committed version
            // until it refreshes.
            snapshot = new Snapshot(store);
            store.writer = this;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                rollback();
                throw e;
            }
            commit();
        }
    }

    // Run at once on the calling thread; onSuccess follows the commit, onError gets the failure.
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        // The library runs the transaction on a background thread with its own instance, posts the
        // callbacks to the caller's Looper and returns a RealmAsyncTask; this blocks until the
        // commit and returns nothing.
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, store.table(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        // There is no primary key check, while the library refuses createObject(Class) for a class
        // that has a primary key and asks for the key value.
        checkInTransaction();
        E object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class) {
                set(field, object, new RealmList<>(store));
            }
        }
        store.manage(object);
        return object;
    }

    // Objects already in this Realm are left as they are; those of another file are copied in.
    public void insert(RealmObject object) {
        checkInTransaction();
        copyIn(store, object, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        for (RealmObject object : new ArrayList<>(objects)) {
            copyIn(store, object, copies);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        // Objects with a duplicate primary key are copied in as new objects, while the library
        // throws RealmPrimaryKeyConstraintException.
        return copyIn(store, object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        if (!object.managed) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        ArrayList<E> list = new ArrayList<>();
        // Unmanaged or deleted items are copied without the check that the single-object overload
        // makes, while the library rejects them here too.
        for (E object : objects) {
            list.add(copyOut(object, copies));
        }
        return list;
    }

    public void deleteAll() {
        checkInTransaction();
        for (List<RealmObject> table : store.tables.values()) {
            for (RealmObject object : table) {
                object.managed = false;
                object.deleted = true;
            }
            table.clear();
        }
    }

    // One Realm file: the managed objects of each class, in insertion order, and the instance
    // writing to it, if any.
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        Realm writer;

        List<RealmObject> table(Class<?> clazz) {
            synchronized (LOCK) {
                return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
            }
        }

        List<RealmObject> all() {
            List<RealmObject> all = new ArrayList<>();
            for (List<RealmObject> table : tables.values()) {
                all.addAll(table);
            }
            return all;
        }

        void checkWrite() {
            if (writer == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        void manage(RealmObject object) {
            object.managed = true;
            object.store = this;
            table(object.getClass()).add(object);
        }
    }

    // Object graph: every object reachable from a managed one is managed too, in the same file.

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (store.writer != this) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copyIn(Store store, E value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            if (object.managed && object.store == store) {
                return value;
            }
            if (object.deleted) {
                throw new IllegalArgumentException("The object has been deleted from Realm.");
            }
            Object copy = copies.get(object);
            if (copy == null) {
                copy = newInstance(object.getClass());
                copies.put(object, copy);
                store.manage((RealmObject) copy);
                for (Field field : fields(object.getClass())) {
                    set(field, copy, copyIn(store, get(field, object), field, copies));
                }
            }
            return (E) copy;
        }
        if (value instanceof Date) {
            return (E) new Date(((Date) value).getTime());
        }
        return value;
    }

    private static Object copyIn(Store store, Object value, Field field, IdentityHashMap<Object, Object> copies) {
        if (field.getType() != RealmList.class) {
            return copyIn(store, value, copies);
        }
        RealmList<Object> list = new RealmList<>(store);
        if (value != null) {
            for (Object item : (RealmList<?>) value) {
                list.items.add(copyIn(store, item, copies));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOut(E value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmObject) {
            Object copy = copies.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                copies.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    Object item = get(field, value);
                    if (item instanceof RealmList) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object element : (RealmList<?>) item) {
                            list.items.add(copyOut(element, copies));
                        }
                        item = list;
                    }
                    set(field, copy, copyOut(item, copies));
                }
            }
            return (E) copy;
        }
        if (value instanceof Date) {
            return (E) new Date(((Date) value).getTime());
        }
        return value;
    }

    // Objects set into managed fields without Realm seeing it are taken in when the write ends,
    // as Realm's own setters would have done at once.
    private void commit() {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        for (RealmObject object : store.all()) {
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmObject || field.getType() == RealmList.class
                        && (value == null || ((RealmList<?>) value).store != store)) {
                    set(field, object, copyIn(store, value, field, copies));
                }
            }
        }
        snapshot = null;
        store.writer = null;
    }

    private void rollback() {
        snapshot.restore();
        snapshot = null;
        store.writer = null;
    }

    static void delete(RealmObject object) {
        if (!object.managed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Store store = object.store;
        store.checkWrite();
        store.table(object.getClass()).removeIf(item -> item == object);
        object.managed = false;
        object.deleted = true;
        // Links to a deleted object become null and lists drop it.
        for (RealmObject other : store.all()) {
            for (Field field : fields(other.getClass())) {
                Object value = get(field, other);
                if (value == object) {
                    set(field, other, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).items.removeIf(item -> item == object);
                }
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Transient fields and @Ignore fields are stored, copied and rolled back as well,
                // while the library leaves both out of its schema.
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an instance of " + clazz.getName(), e);
        }
    }

    // What a write can change in its file: the tables, each managed object's fields and each managed list.
    private static final class Snapshot {
        private final Store store;
        private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        private final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();

        Snapshot(Store store) {
            this.store = store;
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
                tables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] row = new Object[fields.size()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = get(fields.get(i), object);
                        if (row[i] instanceof RealmList) {
                            lists.put((RealmList<?>) row[i], new ArrayList<>(((RealmList<?>) row[i]).items));
                        }
                    }
                    values.put(object, row);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (RealmObject object : store.all()) {
                object.managed = false;
                object.deleted = true;
            }
            store.tables.clear();
            store.tables.putAll(tables);
            for (Map.Entry<RealmObject, Object[]> row : values.entrySet()) {
                List<Field> fields = fields(row.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), row.getKey(), row.getValue()[i]);
                }
                row.getKey().managed = true;
                row.getKey().deleted = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> list : lists.entrySet()) {
                ((RealmList<Object>) list.getKey()).items.clear();
                ((RealmList<Object>) list.getKey()).items.addAll(list.getValue());
            }
        }
    }
}
