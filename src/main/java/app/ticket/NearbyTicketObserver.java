/*
 * Plays the same role as the favorite observer for nearby tickets: a tap opens ticket buying for
 * that position, and each new list replaces the adapter's items.
 */
package app.ticket;

import androidx.lifecycle.Observer;

import app.main.listeners.TicketPredicate;
import app.ui.list.ItemSelectListener;
import app.ui.list.TicketStoreAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NearbyTicketObserver implements ItemSelectListener, Observer {

    public final NearbyTicketFragment fragment;

    public NearbyTicketObserver(NearbyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionSelected(int pos) {
        AppUtils.showTicketBuying(this.fragment.requireActivity().getSupportFragmentManager(), pos);
    }

    @Override
    public final void onChanged(Object v) {
        Collection tickets = (List) v;
        NearbyTicketFragment fragment = this.fragment;
        // The filtered stream is not collected; the list is used as received
        tickets.stream().filter(new TicketPredicate(7));
        // Shows the list even when it is empty; nothing else is toggled.
        fragment.binding.recyclerView.setVisibility(0);
        TicketStoreAdapter adapter = fragment.adapter;
        ArrayList items = adapter.stores;
        // Creates the list on first use and otherwise clears it, so new tickets replace the old
        // ones.
        if (items == null) {
            adapter.stores = new ArrayList<>();
        } else {
            items.clear();
        }
        adapter.stores.addAll(tickets);
        adapter.notifyDataSetChanged();
    }
}
