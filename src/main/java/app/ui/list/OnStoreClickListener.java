package app.ui.list;

/**
 * Told which store of a TicketStoreAdapter row was tapped (its id).
 */
public interface OnStoreClickListener {
    void onTicketSelected(int storeId);
}
