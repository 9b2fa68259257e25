/*
 * Success callback for a Realm transaction that closes the realm it was given and then passes
 * control on to the next success callback. Every kind, from 0 to 11 and any other value, runs the
 * same two steps, so kind changes nothing at runtime.
 */
package jp.co.zentevex.util;

import io.realm.Realm;

public final class CloseThenRunTransaction implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final Realm realm;
    public final Realm.Transaction.OnSuccess next;

    /**
     * Both realm and next must be non-null, because onSuccess uses each of them without a check.
     */
    public CloseThenRunTransaction(Realm realm, Realm.Transaction.OnSuccess next, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.next = next;
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // Closing comes first, so next runs after this Realm instance is closed and must
                // not read objects from it.
                this.realm.close();
                this.next.onSuccess();
                return;
            case 1:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 2:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 3:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 4:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 5:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 6:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 7:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 8:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 9:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 10:
                this.realm.close();
                this.next.onSuccess();
                return;
            case 11:
                this.realm.close();
                this.next.onSuccess();
                return;
            default:
                this.realm.close();
                this.next.onSuccess();
                return;
        }
    }
}
