/*
 * Writes the store id, memo, phone and customer name onto the first stored OrderDraft inside a
 * Realm write, creating the draft first when none is stored.
 */
package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.Realm;

public final class SaveRecordTransaction implements Realm.Transaction {
    public final int storeId;
    public final String memo;
    public final String phone;
    public final String customerName;

    /**
     * Arguments come in the order memo, phone, storeId, customerName, which differs from the field
     * order.
     */
    public SaveRecordTransaction(String memo, String phone, int storeId, String customerName) {
        this.storeId = storeId;
        this.memo = memo;
        this.phone = phone;
        this.customerName = customerName;
    }

    @Override
    public final void execute(Realm realm) {
        OrderDraft orderDraft;
        OrderDraft orderDraft2 = (OrderDraft) realm.where(OrderDraft.class).findFirst();
        if (orderDraft2 != null) {
            orderDraft = orderDraft2;
        } else {
            // createObject gives a managed draft, so the setters below write straight into the
            // realm.
            orderDraft = (OrderDraft) realm.createObject(OrderDraft.class);
        }
        orderDraft.setStoreId(this.storeId);
        orderDraft.setMemo(this.memo);
        orderDraft.setPhone(this.phone);
        orderDraft.setCustomerName(this.customerName);
        realm.insert(orderDraft);
    }
}
