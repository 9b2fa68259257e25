/*
 * Reports whether the Counter at a list index returns the stored id from a(); an element of any
 * other type throws ClassCastException.
 */
package app.menu;

import app.model2.Counter;

import java.util.List;
import java.util.function.IntPredicate;

public final class IdMatchPredicate implements IntPredicate {

    public final List items;

    public final long id;

    public IdMatchPredicate(List items, long id) {
        this.items = items;
        this.id = id;
    }

    @Override
    public final boolean test(int index) {
        return ((Counter)this.items.get(index)).a() == this.id;
    }
}
