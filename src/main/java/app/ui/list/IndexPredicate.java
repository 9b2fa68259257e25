/*
 * Tests list positions by ticket id for StoreListAdapter. Kind 0 matches favoriteStores entries
 * against a Ticket2, and any other kind matches stores entries against the Ticket2 held in an
 * Optional.
 */
package app.ui.list;

import java.util.Optional;
import java.util.function.IntPredicate;

import app.model2.Ticket2;

public final class IndexPredicate implements IntPredicate {
    public final Object expected;
    public final int kind;
    public final StoreListAdapter owner;

    public IndexPredicate(StoreListAdapter storeListAdapter, Object obj, int i) {
        this.kind = i;
        this.owner = storeListAdapter;
        this.expected = obj;
    }

    public final boolean test(int i) {
        if (this.kind != 0) {
            // The Optional must be present, since get() throws on an empty one.
            return ((Ticket2) this.owner.stores.get(i)).getId() == ((Ticket2) ((Optional) this.expected).get()).getId();
        }
        return ((Ticket2) this.owner.favoriteStores.get(i)).getId() == ((Ticket2) this.expected).getId();
    }
}
