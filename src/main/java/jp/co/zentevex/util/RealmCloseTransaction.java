/*
 * Success callback whose only job is to close the realm it was given; kinds 0, 1, 2 and any other
 * value all do exactly that.
 */
package jp.co.zentevex.util;

import io.realm.Realm;

public final class RealmCloseTransaction implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final Realm realm;

    /**
     * onSuccess calls close on realm without a null check, so realm must be non-null.
     */
    public RealmCloseTransaction(Realm realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                this.realm.close();
                return;
            case 1:
                this.realm.close();
                return;
            case 2:
                this.realm.close();
                return;
            default:
                this.realm.close();
                return;
        }
    }
}
