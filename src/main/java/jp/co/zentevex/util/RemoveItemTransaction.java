/*
 * Realm write that deletes one record named by id. Kind 0 deletes an unused Ticket with that
 * ticketNo from the order draft's ticket list, and kind 1 does the same in its coupon list. Any
 * other kind deletes the CartItem titled id, together with the item whose reason matches that
 * item's j().
 */
package jp.co.zentevex.util;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Ticket;

public final class RemoveItemTransaction implements Realm.Transaction {
    public final int kind;
    public final String id;

    public RemoveItemTransaction(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        OrderDraft orderDraft;
        switch (this.kind) {
            case 0:
                OrderDraft orderDraft2 = (OrderDraft) realm.where(OrderDraft.class).findFirst();
                if (orderDraft2 == null) {
                    // With no draft in this realm, the fallback comes from
                    // AppUtil.getRealm(), not from the realm passed in.
                    orderDraft = (OrderDraft) AppUtil.getRealm().createObject(OrderDraft.class);
                } else {
                    orderDraft = orderDraft2;
                }
                // Both filters apply: a ticket already marked used is never deleted here, and only
                // the first match is removed.
                RealmQuery u = orderDraft.getTicketList().where();
                u.equalTo("ticketNo", this.id);
                u.equalTo("used", Boolean.FALSE);
                Ticket ticket = (Ticket) u.findFirst();
                if (ticket != null) {
                    // deleteFromRealm removes the Ticket object itself, so it also drops out of
                    // every list that held it.
                    ticket.deleteFromRealm();
                    return;
                }
                return;
            case 1:
                OrderDraft orderDraft3 = (OrderDraft) realm.where(OrderDraft.class).findFirst();
                if (orderDraft3 == null) {
                    orderDraft = (OrderDraft) AppUtil.getRealm().createObject(OrderDraft.class);
                } else {
                    orderDraft = orderDraft3;
                }
                // Kind 1 differs from kind 0 only in searching getCouponList() instead of
                // getTicketList().
                RealmQuery u2 = orderDraft.getCouponList().where();
                u2.equalTo("ticketNo", this.id);
                u2.equalTo("used", Boolean.FALSE);
                Ticket ticket2 = (Ticket) u2.findFirst();
                if (ticket2 != null) {
                    ticket2.deleteFromRealm();
                    return;
                }
                return;
            default:
                RealmQuery orderQuery = realm.where(CartItem.class);
                orderQuery.equalTo("title", this.id);
                CartItem cartItem = (CartItem) orderQuery.findFirst();
                if (cartItem != null) {
                    RealmQuery parentQuery = realm.where(CartItem.class);
                    // j() is read while cartItem still exists; this must happen before cartItem is
                    // deleted below, since a deleted object can no longer be read.
                    parentQuery.equalTo("reason", cartItem.j());
                    CartItem cartItem2 = (CartItem) parentQuery.findFirst();
                    if (cartItem2 != null) {
                        // The linked item is optional: if there is none, only cartItem is deleted;
                        // if no CartItem is titled id, nothing is deleted.
                        cartItem2.deleteFromRealm();
                    }
                    cartItem.deleteFromRealm();
                    return;
                }
                return;
        }
    }
}
