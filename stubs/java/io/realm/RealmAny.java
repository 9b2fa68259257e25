// Stand-in for io.realm.RealmAny (Realm Java): a value of any Realm type. This in-memory Realm has
// no native core, so the native pointer Dispatcher.addAnyListItem reads is this value's identity.
package io.realm;

public final class RealmAny {
    private final Object value;

    public RealmAny(Object value) {
        this.value = value;
    }

    public Object asObject() {
        return value;
    }

    public long getNativePtr() {
        return System.identityHashCode(this);
    }
}
