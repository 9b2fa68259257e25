package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.w_2;
import io.realm.x_2;

public final class SaveRecordTransaction implements w_2 {
    public final int storeId;
    public final String memo;
    public final String phone;
    public final String customerName;

    public SaveRecordTransaction(String memo, String phone, int storeId, String customerName) {
        this.storeId = storeId;
        this.memo = memo;
        this.phone = phone;
        this.customerName = customerName;
    }

    @Override
    public final void c(x_2 realm) {
        OrderDraft orderDraft;
        OrderDraft orderDraft2 = (OrderDraft) realm.e0(OrderDraft.class).g();
        if (orderDraft2 != null) {
            orderDraft = orderDraft2;
        } else {
            orderDraft = (OrderDraft) realm.W();
        }
        orderDraft.setStoreId(this.storeId);
        orderDraft.setMemo(this.memo);
        // Unlike UpdateSettingsTransaction, phone and customer name are always written, so null
        // arguments overwrite stored values.
        orderDraft.setPhone(this.phone);
        orderDraft.setCustomerName(this.customerName);
        realm.c0(orderDraft);
    }
}
