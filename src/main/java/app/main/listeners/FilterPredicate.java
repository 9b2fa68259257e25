package app.main.listeners;

import java.util.function.Predicate;

import jp.co.zentevex.model.BrandInfo;

/**
 * Stream filters that capture nothing; kind picks the test: 0 the query part of a payment deep
 * link that carries the encrypted address ("path=..."), 10 a brand with a menu to order from, 16
 * and 17 a reward (ticket or coupon) applied to the order.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((String) obj).startsWith("path=");
            case 10:
                return ((BrandInfo) obj).getHasMenu();
            case 16:
            case 17:
                return obj != null;
            default:
                return false;
        }
    }
}
