/*
 * Lists ticket stores, one row per Ticket2 in stores. Each row shows the matching category's code
 * as the brand, the ticket's name and its postcode. stores starts null and is assigned from
 * outside, and the row count stays zero until then. Each bind attaches a MultiClickListener built
 * with this adapter and the bound ticket.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.k1_2;

import app.main.listeners.MultiClickListener;
import app.model2.Category;
import app.model2.Ticket2;

import java.util.ArrayList;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

public final class TicketStoreAdapter extends j0_2 {
    /**
     * Null until assigned. The count treats null as empty, and binding does nothing while the list
     * is null or empty.
     */
    public ArrayList stores;
    public final OnStoreClickListener listener;

    public TicketStoreAdapter(OnStoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final k1_2 i(RecyclerView parent, int viewType) {
        View view = androidx.activity.d_2.d(parent, R.layout.ticket_store_item, parent, false);
        return new StoreViewHolder2(view);
    }

    @Override
    public final void g(k1_2 baseViewHolder, int position) {
        StoreViewHolder2 holder = (StoreViewHolder2) baseViewHolder;
        if (stores != null && !stores.isEmpty()) {
            Ticket2 ticket = (Ticket2) stores.get(position);
            // The brand comes from the category found by the ticket's category id.
            Category category = AppUtil.findCategory(ticket.getCategoryId());
            // When no category matches, the brand text is cleared.
            if (category != null) {
                holder.brandTitleText.setText(category.getCode());
            } else {
                holder.brandTitleText.setText("");
            }
            holder.storeTitleText.setText(ticket.getName());
            String postcode = ticket.getPostcode();
            // The address line shows the postcode rather than a street address.
            holder.storeAddressText.setText(postcode);
            // A new listener is set on every bind and replaces the previous one, so a recycled
            // row's click refers to the ticket now bound.
            MultiClickListener clickListener = new MultiClickListener(this, 1, ticket);
            holder.a.setOnClickListener(clickListener);
        }
    }

    @Override
    public final int a() {
        return stores == null ? 0 : stores.size();
    }
}
