package jp.co.zentevex.util;

import app.model2.OrderDraft;
import io.realm.w_2;
import io.realm.x_2;
import pager.PagerCallback;

public final class SetCounterTransaction implements w_2, PagerCallback {
    public final int kind;
    public final int totalPrice;
    public final int ticketCount;

    public SetCounterTransaction(int totalPrice, int ticketCount, int kind) {
        this.kind = kind;
        this.totalPrice = totalPrice;
        this.ticketCount = ticketCount;
    }

    @Override
    public final void c(x_2 realm) {
        OrderDraft orderDraft = (OrderDraft) realm.e0(OrderDraft.class).g();
        // No draft is created here, so with none stored, totalPrice and ticketCount are dropped.
        if (orderDraft != null) {
            orderDraft.setTotalPrice(this.totalPrice);
            orderDraft.setTicketCount(this.ticketCount);
            realm.c0(orderDraft);
        }
    }
}
