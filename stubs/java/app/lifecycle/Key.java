// Stand-in for Realm's io.realm.rx.RxObservableFactory, the interface that SingletonKey (Realm's
// RealmObservableFactory, trimmed by R8) implements; none of its members is called.
package app.lifecycle;

public interface Key {
}
