package jp.co.zentevex.util;

import io.realm.Realm;

/**
 * Hands out the app's Realm. Every caller gets the default Realm of its thread and closes it
 * when done, directly or through CloseThenRunTransaction or RealmCloseTransaction.
 */
public final class AppUtil {

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public static Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    public static Realm getUserRealm() {
        return Realm.getDefaultInstance();
    }
}
