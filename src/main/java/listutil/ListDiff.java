package listutil;

import java.util.ArrayList;
import java.util.List;

/**
 * List difference for StoreListAdapter.setFavorites: the entries of the first list that the
 * second does not contain, in the first list's order.
 */
public final class ListDiff {
    private ListDiff() {
    }

    public static List difference(List list, List other) {
        List result = new ArrayList();
        for (Object item : list) {
            if (!other.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
