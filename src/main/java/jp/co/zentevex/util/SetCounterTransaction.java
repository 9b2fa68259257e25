package jp.co.zentevex.util;

import android.view.View;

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

    /**
     * Kinds 1 (home slides) and 2 (menu banners) as a page transformer, built with (page offset,
     * page margin, kind): the neighbouring pages are pulled in so that they show at the sides by
     * the offset, with the margin on each side of a page between them.
     */
    @Override
    public final void transformPage(View page, float position) {
        page.setTranslationX(-(position * (this.ticketCount * 2 + this.totalPrice)));
    }
}
