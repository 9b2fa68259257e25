/*
 * Callbacks that StoreListAdapter rows invoke with the Ticket2 of the tapped row.
 */
package app.ui.list;

import app.model2.Ticket2;

public interface StoreActionListener {
    void onFavoriteToggle(Ticket2 ticket2);

    void onOrder(Ticket2 ticket2);

    void onShowMenu(Ticket2 ticket2);

    void onStoreClick(Ticket2 ticket2);
}
