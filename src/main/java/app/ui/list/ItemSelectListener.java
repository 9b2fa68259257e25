package app.ui.list;

/**
 * The ticket lists' observers (FavoriteTicketObserver, NearbyTicketObserver) are told the store
 * of the tapped row under this name; TicketStoreAdapter tells its OnStoreClickListener, so the one
 * call is handed on to the other.
 */
public interface ItemSelectListener extends OnStoreClickListener {
    void onPositionSelected(int pos);

    @Override
    default void onTicketSelected(int storeId) {
        onPositionSelected(storeId);
    }
}
