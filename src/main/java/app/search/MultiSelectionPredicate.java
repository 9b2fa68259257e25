/*
 * Matches values against a fixed MultiSelectionItem, with kind choosing the comparison.
 */
package app.search;

import app.ui.list.SelectionFilter;
import jp.co.zentevex.model.MultiSelectionItem;
import jp.co.zentevex.model.SearchKeyValue;

public final class MultiSelectionPredicate implements java.util.function.Predicate {

    public final int kind;
    public final MultiSelectionItem item;

    public MultiSelectionPredicate(MultiSelectionItem item, int kind) {
        this.kind =kind;
        this.item = item;
    }

    @Override
    public final boolean test(Object v) {
        // Kinds other than 0 and 1 use the same key comparison as 0. A value not of the type its
        // kind casts to throws ClassCastException.
        return switch (kind) {
            case 0 -> ((MultiSelectionItem) v).getKey().equals(item.getKey());
            case 1 -> {
                SearchKeyValue multi = (SearchKeyValue) v;
                // Kind 1 is true when any entry of the item's list passes the filter built from
                // the value.
                yield item.getList().stream()
                        .anyMatch(new SelectionFilter(8, multi));
            }
            default -> ((MultiSelectionItem) v).getKey().equals(item.getKey());
        };
    }
}
