package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.w_2;
import io.realm.x_2;

public final class UpdateSettingsTransaction implements w_2 {
    public final int storeId;
    public final String memo;
    public final boolean hasCustomerName;
    public final String customerName;

    public UpdateSettingsTransaction(int storeId, String memo, String customerName, boolean hasCustomerName) {
        this.storeId = storeId;
        this.memo = memo;
        this.hasCustomerName = hasCustomerName;
        this.customerName = customerName;
    }

    @Override
    public final void c(x_2 realm) {
        OrderDraft orderDraft;
        OrderDraft orderDraft2 = (OrderDraft) realm.e0(OrderDraft.class).g();
        if (orderDraft2 != null) {
            orderDraft = orderDraft2;
        } else {
            // With no stored draft, realm.W() supplies the one updated below.
            orderDraft = (OrderDraft) realm.W();
        }
        orderDraft.setStoreId(this.storeId);
        orderDraft.setMemo(this.memo);
        // With hasCustomerName false the stored name is kept, even when customerName holds a
        // value.
        if (this.hasCustomerName) {
            orderDraft.setCustomerName(this.customerName);
        }
    }
}
