/*
 * Writes the store id and memo, plus the customer name when hasCustomerName is set, onto the first
 * stored OrderDraft inside a Realm write, creating the draft when none exists.
 */
package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.Realm;

public final class UpdateSettingsTransaction implements Realm.Transaction {
    public final int storeId;
    public final String memo;
    public final boolean hasCustomerName;
    public final String customerName;

    /**
     * Arguments come as storeId, memo, customerName, hasCustomerName; customerName is ignored when
     * the flag is false.
     */
    public UpdateSettingsTransaction(int storeId, String memo, String customerName, boolean hasCustomerName) {
        this.storeId = storeId;
        this.memo = memo;
        this.hasCustomerName = hasCustomerName;
        this.customerName = customerName;
    }

    @Override
    public final void execute(Realm realm) {
        OrderDraft orderDraft;
        OrderDraft orderDraft2 = (OrderDraft) realm.where(OrderDraft.class).findFirst();
        if (orderDraft2 != null) {
            orderDraft = orderDraft2;
        } else {
            // With no stored draft, realm.createObject supplies the one updated below.
            orderDraft = (OrderDraft) realm.createObject(OrderDraft.class);
        }
        orderDraft.setStoreId(this.storeId);
        orderDraft.setMemo(this.memo);
        // With the flag false, the draft keeps its previous customer name, and phone is never
        // changed here.
        if (this.hasCustomerName) {
            orderDraft.setCustomerName(this.customerName);
        }
    }
}
