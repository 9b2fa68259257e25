package jp.co.zentevex.util;

import io.realm.Realm;

/**
 * Hands out the app's Realm. Every caller gets the default Realm of its thread and closes it
 * when done, directly or through CloseThenRunTransaction or RealmCloseTransaction.
 */
public final class AppUtil {

    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int STATE = 0;
    public static final int mode = 0;

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public static Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Lets go of the calling thread's default Realm at the end of a session: every reference the
     * thread still holds is released, so the next getRealm opens it afresh.
     */
    public static void closeRealm() {
        Realm realm = Realm.getDefaultInstance();
        while (!realm.isClosed()) {
            realm.close();
        }
    }

    public static Realm getUserRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Runs transaction on a Realm of its own, which is closed afterwards even when the write fails.
     */
    public static void executeTransaction(Realm.Transaction transaction) {
        Realm realm = getRealm();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }
}
