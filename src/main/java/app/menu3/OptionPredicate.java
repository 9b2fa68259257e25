/*
 * Matches strings from a coupon-id list against the id of one Coupon, for use with Stream.anyMatch
 * over a menu's coupon list.
 */
package app.menu3;

import app.model2.Coupon;

import java.util.function.Predicate;

public final class OptionPredicate implements Predicate {

    public final int kind;
    public final Coupon option;

    public OptionPredicate(Coupon option, int kind) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final boolean test(Object object) {
        boolean result;

        // Both kinds compare the same way. Each element must be a String, or the cast throws
        // ClassCastException.
        switch(kind) {
            case 0:
                result = ((String) object).equals(option.getCouponId());
                break;

            default:
                result = ((String) object).equals(option.getCouponId());
                break;
        }

        return result;
    }
}
