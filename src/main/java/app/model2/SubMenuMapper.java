/*
 * Function that takes an identifier out of one element, with kind choosing the element type and
 * field. Kinds 0, 1, 8, 9 and 11 read a TravelStop code, 12 and any unlisted kind read a
 * TravelStop subtype, 2 and 3 read a LastOrderSubMenu id, 4 and 10 read a Ticket2 ticket id, 6 and
 * 7 read a Ticket2 distance, and 5 reads a SearchKeyValue key.
 */
package app.model2;

import java.util.function.Function;

import jp.co.zentevex.model.LastOrderSubMenu;
import jp.co.zentevex.model.SearchKeyValue;

public final class SubMenuMapper implements Function {
    public final int kind;

    public SubMenuMapper(int i) {
        this.kind = i;
    }

    /**
     * The element is cast without a check, so it must match its kind's type. OrderDraft uses kinds
     * 0 and 1 on option lists.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TravelStop) obj).getCode();
            case 1:
                return ((TravelStop) obj).getCode();
            case 2:
                return ((LastOrderSubMenu) obj).getId();
            case 3:
                return ((LastOrderSubMenu) obj).getId();
            case 4:
                return ((Ticket2) obj).getTicketId();
            case 5:
                return ((SearchKeyValue) obj).getKey();
            case 6:
                return ((Ticket2) obj).distance;
            case 7:
                return ((Ticket2) obj).distance;
            case 8:
                return ((TravelStop) obj).getCode();
            case 9:
                return ((TravelStop) obj).getCode();
            case 10:
                return ((Ticket2) obj).getTicketId();
            case 11:
                return ((TravelStop) obj).getCode();
            case 12:
                return ((TravelStop) obj).getSubtype();
            default:
                return ((TravelStop) obj).getSubtype();
        }
    }
}
