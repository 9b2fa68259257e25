/*
 * Sort key for Comparator.comparingInt: it returns the sort order of a MenuEntry's product, so
 * entries sort ascending; for example, orders 3, 1, 2 become 1, 2, 3. Both kinds return the same
 * key, and each entry must carry a product.
 */
package app.menu3;

import app.menu4.CategoryMenuListFragment;
import app.menu4.MenuEntry;

import java.util.function.ToIntFunction;

public final class SortKeyFunction implements ToIntFunction {
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object object) {
        switch (this.kind) {
            case 0: {
                MenuEntry entry = (MenuEntry) object;
                // the owner's constant is read but not used
                int position = MenuListFragment.DEFAULT_POSITION;
                return entry.product.getSortOrder();
            }
            default: {
                MenuEntry entry = (MenuEntry) object;
                // the owner's constant is read but not used
                int position = CategoryMenuListFragment.DEFAULT_POSITION;
                return entry.product.getSortOrder();
            }
        }
    }
}
