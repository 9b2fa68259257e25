package jp.co.zentevex.util;

import app.model2.Category;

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

    /**
     * The brand (BrandMaster row) whose name is the given brand code, read out of the Realm, or
     * null when there is none.
     */
    public static Category findCategory(String code) {
        Realm realm = getRealm();
        Category category = realm.where(Category.class).equalTo("name", code).findFirst();
        if (category != null) {
            category = realm.copyFromRealm(category);
        }
        realm.close();
        return category;
    }
}
