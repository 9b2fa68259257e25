/*
 * Reports whether the entry at a given index of the list is a heading, that is, has view type 1;
 * an index outside the list throws.
 */
package app.menu4;

import java.util.ArrayList;
import java.util.function.IntPredicate;

public final class HeaderItemPredicate implements IntPredicate {
    public final ArrayList items;

    public HeaderItemPredicate(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean test(int value) {
        return ((MenuEntry)this.items.get(value)).viewType == 1;
    }
}
