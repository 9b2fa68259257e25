/*
 * Tests whether a String element, or any tag of a Ticket2 element, appears in values. An empty
 * values list makes every test false.
 */
package jp.co.zentevex.util;

import app.model2.Ticket2;

import java.util.List;
import java.util.function.Predicate;

public final class ValueInListPredicate implements Predicate {
    public final int kind;
    public final List values;

    public ValueInListPredicate(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Each tag is tested by a kind 1 predicate sharing the same list, so one matching
                // tag is enough.
                return ((Ticket2) value).getTags().stream().anyMatch(new ValueInListPredicate(1, values));
            default:
                return this.values.contains((String) value);
        }
    }
}
