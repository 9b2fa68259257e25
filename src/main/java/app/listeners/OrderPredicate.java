package app.listeners;

import java.util.function.Predicate;

import app.model2.CartItem;
import app.model2.Ticket;

/**
 * Tests on the order draft's lines (CartItem) and rewards (Ticket) for the order screen; kind
 * fixes which: 11 a line not yet sent whose menu can be ordered with a ticket (the character's
 * comment shows), 12 a line not yet sent, 13 and 14 a ticket or coupon not yet used, 15 any line.
 */
public final class OrderPredicate implements Predicate {
    public final int kind;

    public OrderPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 11: {
                CartItem item = (CartItem) obj;
                return !item.isOrdered() && item.product != null && item.product.hasSelectedValue();
            }
            case 12:
                return !((CartItem) obj).isOrdered();
            case 13:
            case 14:
                return !((Ticket) obj).isUsed();
            default:
                return obj != null;
        }
    }
}
