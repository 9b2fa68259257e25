package jp.co.zentevex.util;

import io.realm.RealmQuery;
import io.realm.w_2;
import io.realm.x_2;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Ticket;

public final class RemoveItemTransaction implements w_2 {
    public final int kind;
    public final String id;

    public RemoveItemTransaction(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void c(x_2 realm) {
        OrderDraft orderDraft;
        switch (this.kind) {
            case 0:
                OrderDraft orderDraft2 = (OrderDraft) realm.e0(OrderDraft.class).g();
                if (orderDraft2 == null) {
                    // With no draft in this realm, the fallback comes from
                    // MenuRepository.getDefaultRealm(), not from the realm passed in.
                    orderDraft = (OrderDraft) MenuRepository.getDefaultRealm().W();
                } else {
                    orderDraft = orderDraft2;
                }
                RealmQuery u = orderDraft.getTicketList().u();
                u.e("id", this.id);
                // Only a ticket not yet used is affected; a used one with the same id stays.
                u.c("used", Boolean.FALSE);
                Ticket ticket = (Ticket) u.g();
                if (ticket != null) {
                    ticket.l2();
                    return;
                }
                return;
            case 1:
                OrderDraft orderDraft3 = (OrderDraft) realm.e0(OrderDraft.class).g();
                if (orderDraft3 == null) {
                    orderDraft = (OrderDraft) MenuRepository.getDefaultRealm().W();
                } else {
                    orderDraft = orderDraft3;
                }
                // Same as kind 0, but on the coupon list.
                RealmQuery u2 = orderDraft.getCouponList().u();
                u2.e("id", this.id);
                u2.c("used", Boolean.FALSE);
                Ticket ticket2 = (Ticket) u2.g();
                if (ticket2 != null) {
                    ticket2.l2();
                    return;
                }
                return;
            default:
                RealmQuery orderQuery = realm.e0(CartItem.class);
                orderQuery.e("orderId", this.id);
                CartItem cartItem = (CartItem) orderQuery.g();
                if (cartItem != null) {
                    // The child whose parentId is this item's orderId is handled first, since that
                    // id is read from cartItem. Only the first match is affected.
                    RealmQuery parentQuery = realm.e0(CartItem.class);
                    parentQuery.e("parentId", cartItem.getOrderId());
                    CartItem cartItem2 = (CartItem) parentQuery.g();
                    if (cartItem2 != null) {
                        cartItem2.l2();
                    }
                    cartItem.l2();
                    return;
                }
                return;
        }
    }
}
