// Stand-in for io.realm.RealmObject (Realm Java): the real library's native core cannot load on a
// host JVM, so managed objects are plain instances kept by the in-memory Realm stand-in.
package io.realm;

public abstract class RealmObject {

    transient boolean managed;
    transient boolean deleted;
    // The Realm file the object is managed in.
    transient Realm.Store store;

    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
