/*
 * Matches objects against one Ticket2's id: kind 0 keeps a Ticket2 with the same id, and any other
 * kind keeps a StoreCrowded whose store id equals it.
 */
package jp.co.zentevex.util;

import java.util.function.Predicate;

import app.model2.Ticket2;
import jp.co.zentevex.model.StoreCrowded;

public final class SameItemPredicate implements Predicate {
    public final int kind;
    public final Ticket2 item;

    public SameItemPredicate(Ticket2 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final boolean test(Object obj) {
        Ticket2 ticket2;
        boolean z;
        switch (this.kind) {
            case 0:
                ticket2 = (Ticket2) obj;
                // z is true when the ids differ and !z is returned, so equal ids pass.
                z = this.item.getId() != ticket2.getId();
                break;
            default:
                return ((StoreCrowded) obj).getStoreId() == this.item.getId();
        }
        return !z;
    }
}
