/*
 * Routes taps on a store row to the adapter's StoreActionListener, with kind fixed at bind time: 0
 * and 1 open the store, 2 toggles the favourite, 3 shows the menu, and any other kind orders. The
 * ticket is looked up by the holder's adapter position at click time, not the position it was
 * bound at, so a row that has moved still reports its current store.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import app.model2.Ticket2;
import jp.co.zentevex.ua.android.R;

public final class StoreClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreListAdapter owner;
    public final StoreViewHolder store;

    public StoreClickListener(StoreListAdapter storeListAdapter, StoreViewHolder storeViewHolder, int i) {
        this.kind = i;
        this.owner = storeListAdapter;
        this.store = storeViewHolder;
    }

    public final void onClick(View view) {
        int adapterPosition;
        Ticket2 ticket2;
        Ticket2 ticket22;
        int adapterPosition2;
        StoreListAdapter storeListAdapter = this.owner;
        StoreViewHolder storeViewHolder2 = this.store;
        switch (this.kind) {
            case 0:
                storeListAdapter.getClass();
                // Assumes the holder is still bound to a position; getAdapterPosition otherwise
                // returns -1 and the list lookup throws.
                adapterPosition = storeViewHolder2.getAdapterPosition();
                ticket2 = (Ticket2) storeListAdapter.stores.get(adapterPosition);
                storeListAdapter.listener.onStoreClick(ticket2);
                return;
            case 1:
                storeListAdapter.getClass();
                adapterPosition = storeViewHolder2.getAdapterPosition();
                ticket2 = (Ticket2) storeListAdapter.stores.get(adapterPosition);
                storeListAdapter.listener.onStoreClick(ticket2);
                return;
            case 2:
                storeListAdapter.getClass();
                // The icon and label flip immediately from the icon's current state, before the
                // listener is told. The listener receives only the ticket, not the new state.
                boolean z = !storeViewHolder2.favoriteIcon.isSelected();
                storeViewHolder2.favoriteIcon.setSelected(z);
                TextView textView = storeViewHolder2.favoriteButton;
                if (z) {
                    // Selected means the store is already a favourite, so the label offers
                    // removal.
                    textView.setText(R.string.select_store_unset_favorite);
                } else {
                    textView.setText(R.string.select_store_add_favorite);
                }
                adapterPosition = storeViewHolder2.getAdapterPosition();
                ticket22 = (Ticket2) storeListAdapter.stores.get(adapterPosition);
                storeListAdapter.listener.onFavoriteToggle(ticket22);
                return;
            case 3:
                storeListAdapter.getClass();
                adapterPosition2 = storeViewHolder2.getAdapterPosition();
                ticket22 = (Ticket2) storeListAdapter.stores.get(adapterPosition2);
                storeListAdapter.listener.onShowMenu(ticket22);
                return;
            default:
                storeListAdapter.getClass();
                adapterPosition2 = storeViewHolder2.getAdapterPosition();
                // listener must be set before any tap, since it is called without a null check.
                storeListAdapter.listener.onOrder((Ticket2) storeListAdapter.stores.get(adapterPosition2));
                return;
        }
    }
}
