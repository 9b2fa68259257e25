/*
 * Filters Ticket2 objects by one part of a SearchCondition chosen by kind: brand for kind 0, then
 * Wi-Fi, outlet and parking for kinds 1, 2 and any other value.
 */
package jp.co.zentevex.util;

import java.util.function.Predicate;

import app.model2.Ticket2;
import jp.co.zentevex.model.SearchCondition;

public final class SearchConditionPredicate implements Predicate {
    public final int kind;
    public final SearchCondition condition;

    public SearchConditionPredicate(SearchCondition condition, int kind) {
        this.kind = kind;
        this.condition = condition;
    }

    @Override
    public final boolean test(Object obj) {
        Ticket2 ticket2;
        switch (this.kind) {
            case 0:
                // The condition's brand is turned into text before the comparison, so a brand of 3
                // matches a ticket brand of "3"; a null ticket brand throws.
                return ((Ticket2) obj).getBrand().equals(String.valueOf(this.condition.getBrand()));
            case 1:
                ticket2 = (Ticket2) obj;
                SearchCondition searchCondition = this.condition;
                // The flags must be equal, so a condition of false keeps only tickets without
                // Wi-Fi rather than all tickets; outlet and parking work the same way.
                if (ticket2.hasWifi() != searchCondition.isWifi()) {
                    return false;
                }
                return true;
            case 2:
                ticket2 = (Ticket2) obj;
                SearchCondition searchCondition2 = this.condition;
                if (ticket2.hasOutlet() != searchCondition2.isOutlet()) {
                    return false;
                }
                return true;
            default:
                ticket2 = (Ticket2) obj;
                SearchCondition searchCondition3 = this.condition;
                if (ticket2.hasParking() != searchCondition3.isParking()) {
                    return false;
                }
                return true;
        }
    }
}
