/*
 * Links the favorite-ticket list to its fragment. As an item listener it opens ticket buying for a
 * tapped position. As a LiveData observer it copies each new list into the fragment's adapter and
 * switches between the list and the empty text.
 */
package app.ticket;

import androidx.lifecycle.Observer;

import app.main.listeners.TicketPredicate;
import app.ui.list.ItemSelectListener;
import app.ui.list.TicketStoreAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteTicketObserver implements ItemSelectListener, Observer {

    public final FavoriteTicketFragment fragment;

    public FavoriteTicketObserver(FavoriteTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int pos) {
        // Passes the adapter position to AppUtils.showTicketBuying together with the activity's
        // fragment manager.
        AppUtils.showTicketBuying(this.fragment.requireActivity().getSupportFragmentManager(), pos);
    }

    @Override
    public final void onChanged(Object o) {
        // The value must be a non-null List, because a null would throw at the stream call.
        List favoriteTickets = (List) o;
        FavoriteTicketFragment fragment = this.fragment;
        // The filtered stream is not collected; the list is used as received
        favoriteTickets.stream().filter(new TicketPredicate(6));
        // 0 is View.VISIBLE and 8 is View.GONE. A non-empty list shows the RecyclerView and hides
        // the empty text; an empty list does the reverse and leaves the adapter's old items in
        // place.
        if (favoriteTickets.size() > 0) {
            fragment.binding.recyclerView.setVisibility(0);
            fragment.binding.emptyTextView.setVisibility(8);
            TicketStoreAdapter adapter = fragment.adapter;
            ArrayList items = adapter.stores;
            // Creates the adapter's list on first use and otherwise clears it, so new data
            // replaces the old rather than being appended.
            if (items == null) {
                adapter.stores = new ArrayList<>();
            } else {
                items.clear();
            }
            adapter.stores.addAll(favoriteTickets);
            adapter.notifyDataSetChanged();
        } else {
            fragment.binding.recyclerView.setVisibility(8);
            fragment.binding.emptyTextView.setVisibility(0);
        }
    }


}
