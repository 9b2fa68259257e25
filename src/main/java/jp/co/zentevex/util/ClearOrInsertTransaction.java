/*
 * Realm write step for one Payment, chosen by kind: kind 0 deletes the payment along with its
 * history, and any other kind copies the payment into the realm.
 */
package jp.co.zentevex.util;

import app.model2.Payment;
import io.realm.Realm;

public final class ClearOrInsertTransaction implements Realm.Transaction {
    public final int kind;
    public final Payment payment;

    public ClearOrInsertTransaction(Payment payment, int kind) {
        this.kind = kind;
        this.payment = payment;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0:
                // The history goes first because once the payment is deleted, its getHistory() can
                // no longer be read.
                this.payment.getHistory().deleteAllFromRealm();
                this.payment.deleteFromRealm();
                return;
            default:
                realm.copyToRealm(this.payment);
                return;
        }
    }
}
