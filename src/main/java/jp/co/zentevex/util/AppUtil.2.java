package jp.co.zentevex.util;

import io.realm.Realm;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Ticket;

/**
 * AppUtil's members that need OrderDraft, which comes into the build with the cycle
 * (shared/notes/cycle.md): join them into AppUtil.java then and delete this file. Until then this
 * file stays on tools/out-of-build.txt.
 */
public final class AppUtil {

    /**
     * An unmanaged copy of the stored order draft (CartInfo), or null when there is none.
     */
    public static OrderDraft loadOrderDraft() {
        Realm realm = getRealm();
        OrderDraft draft = realm.where(OrderDraft.class).findFirst();
        OrderDraft copy = draft == null ? null : realm.copyFromRealm(draft);
        realm.close();
        return copy;
    }

    /**
     * Deletes the order draft with all its lines and rewards.
     */
    public static void clearOrderDraft() {
        executeTransaction(realm -> {
            realm.where(OrderDraft.class).findAll().deleteAllFromRealm();
            realm.where(CartItem.class).findAll().deleteAllFromRealm();
            realm.where(Ticket.class).findAll().deleteAllFromRealm();
        });
    }

    public static void clearOrder() {
        clearOrderDraft();
    }

    public static void resetOrder() {
        clearOrderDraft();
    }

    /**
     * Writes shop, price type and (when hasName) the payment name into the draft, then runs next
     * once the realm used for the write is closed.
     */
    public static void updatePayment(int storeId, String priceType, String paymentName, boolean hasName, Realm.Transaction.OnSuccess next) {
        Realm realm = openRealm();
        realm.executeTransactionAsync(new UpdateSettingsTransaction(storeId, priceType, paymentName, hasName), new CloseThenRunTransaction(realm, next, 0), null);
    }

    public void setPaymentMethod(int storeId, String priceType, String paymentName, boolean hasName, Realm.Transaction.OnSuccess next) {
        updatePayment(storeId, priceType, paymentName, hasName, next);
    }
}
