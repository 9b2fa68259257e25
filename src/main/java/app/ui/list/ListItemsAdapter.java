/*
 * Exposes a caller-supplied list to BaseItemAdapter by count and position. The list is kept by
 * reference, not copied, so later changes to it show through.
 */
package app.ui.list;

import adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ListItemsAdapter extends BaseItemAdapter {
    public final List items;

    public ListItemsAdapter(ArrayList list) {
        items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException from the list.
        return items.get(position);
    }
}
