package jp.co.zentevex.util;

import app.model2.Payment;
import io.realm.w_2;
import io.realm.x_2;

public final class ClearOrInsertTransaction implements w_2 {
    public final int kind;
    public final Payment payment;

    public ClearOrInsertTransaction(Payment payment, int kind) {
        this.kind = kind;
        this.payment = payment;
    }

    @Override
    public final void c(x_2 realm) {
        switch (this.kind) {
            case 0:
                // History is handled first, since it is reached through payment, which the next
                // call acts on.
                this.payment.getHistory().n();
                this.payment.l2();
                return;
            default:
                realm.V(this.payment);
                return;
        }
    }
}
