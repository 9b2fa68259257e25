/*
 * Filters stream elements in three ways chosen by kind. What first and second hold depends on
 * kind: search text, a field selector, or an adapter and a stop.
 */
package jp.co.zentevex.util;

import app.model2.Coupon;
import app.model2.Ticket2;
import app.model2.TravelStop;

import java.util.function.Predicate;

import app.menu3.MenuDetailAdapter;

public final class MenuFilterPredicate implements Predicate {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuFilterPredicate(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Any value of first other than "name" searches the address, and contains("") is
                // always true.
                if (((String) this.first).equals("name")) {
                    return ((Ticket2) value).getName().contains((String) this.second);
                }
                return ((Ticket2) value).getAddress().contains((String) this.second);
            case 1:
                // When second is non-null, the part in parentheses is already true through its
                // last test, so the result is just whether the secondary item contains first. When
                // second is null, the primary item must also be null or empty. A null secondary
                // item throws NullPointerException at the first test.
                return ((TravelStop) value).getSecondaryItem().contains((String) this.first) && (this.second == null ? ((TravelStop) value).getPrimaryItem() == null || ((TravelStop) value).getPrimaryItem().isEmpty() : ((TravelStop) value).getPrimaryItem() == null || ((TravelStop) value).getPrimaryItem().isEmpty() || ((TravelStop) value).getPrimaryItem().contains((String) this.second) || ((TravelStop) value).getSecondaryItem() == null || ((TravelStop) value).getSecondaryItem().isEmpty() || ((TravelStop) value).getSecondaryItem().contains((String) this.first));
            // Every kind other than 0 and 1 takes this branch. first must be a MenuDetailAdapter,
            // and each element must be a String id.
            default:
                MenuDetailAdapter adapter = (MenuDetailAdapter) this.first;
                TravelStop stop = (TravelStop) this.second;
                String id = (String) value;
                Coupon coupon = adapter.optionFilter;
                // The element matches only when it equals the coupon id of the adapter's
                // optionFilter; a null optionFilter throws NullPointerException.
                boolean matches = coupon.getCouponId().equals(id);
                stop.getLabel();
                coupon.getCouponId();
                return matches;
        }
    }
}
