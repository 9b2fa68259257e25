package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.Realm;
import pager.PagerCallback;

public final class SetCounterTransaction implements Realm.Transaction, PagerCallback {
    public final int kind;
    public final int totalPrice;
    public final int ticketCount;

    public SetCounterTransaction(int totalPrice, int ticketCount, int kind) {
        this.kind = kind;
        this.totalPrice = totalPrice;
        this.ticketCount = ticketCount;
    }

    @Override
    public final void execute(Realm realm) {
        OrderDraft orderDraft = (OrderDraft) realm.where(OrderDraft.class).findFirst();
        // No draft is created here, so with none stored, totalPrice and ticketCount are dropped.
        if (orderDraft != null) {
            orderDraft.setTotalPrice(this.totalPrice);
            orderDraft.setTicketCount(this.ticketCount);
            realm.insert(orderDraft);
        }
    }
}
