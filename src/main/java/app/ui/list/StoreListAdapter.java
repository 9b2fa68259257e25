/*
 * Binds the store list. Each row shows a Ticket2 from stores, with brand data looked up by shop
 * code, a favourite mark taken from favoriteStores, a seat-status line, and buttons whose taps go
 * through StoreClickListener to the StoreActionListener. setStores replaces the whole list and
 * redraws it. setFavorites swaps in a new favourite list and redraws only the row of the first
 * ticket in the ListDiff result. updateCongestion copies congestion into matching tickets and
 * redraws those rows with a String payload, which the payload bind answers by redrawing only the
 * status line.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import app.model2.Category;
import app.model2.Ticket2;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import listutil.ListDiff;

public class StoreListAdapter extends RecyclerView.Adapter {
    /**
     * Holds a clone of the list last given to setFavorites; rows are matched against it by ticket
     * id through IndexPredicate kind 0.
     */
    public List favoriteStores;
    /**
     * Must be set before any row is tapped, because StoreClickListener calls it without a null
     * check.
     */
    public StoreActionListener listener;
    /**
     * Null until setStores first runs. getItemCount treats null as zero, but updateCongestion and
     * the payload bind need it non-null.
     */
    public ArrayList stores;
    public final AppUtil storeCache = new AppUtil();

    /**
     * The status shows only when the ticket marks it visible and has a non-zero label resource;
     * otherwise the view is set to GONE (8), and VISIBLE is 0.
     */
    public static void bindStatus(StoreViewHolder storeViewHolder, Ticket2 ticket2) {
        TextView textView = storeViewHolder.statusText;
        if (ticket2.isSeatStatusVisible() && ticket2.getSeatStatusLabel() != 0) {
            textView.setVisibility(0);
            textView.setText(ticket2.getSeatStatusLabel());
            return;
        }
        textView.setVisibility(8);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.stores;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindStore((StoreViewHolder) holder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
        if (list.isEmpty()) {
            bindStore(storeViewHolder, i);
        } else if (list.get(0) instanceof String) {
            Ticket2 ticket2 = (Ticket2) this.stores.get(i);
            ticket2.getShopName();
            ticket2.getCongestionLevel();
            bindStatus(storeViewHolder, ticket2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_store, recyclerView, false);
        return new StoreViewHolder(view);
    }

    public final void bindStore(StoreViewHolder storeViewHolder, int i) {
        String logoUrl;
        // A null list or an out-of-range position binds nothing and leaves the recycled row's old
        // content in place.
        if (this.stores != null && i >= 0 && i < getItemCount()) {
            Ticket2 ticket2 = (Ticket2) this.stores.get(i);
            this.storeCache.getClass();
            // Brand data comes from a category looked up by shop code: its text is used as the
            // logo URL and its code as the brand name.
            Category cachedShop = AppUtil.findCategory(ticket2.getShopCode());
            // Without a cached category the brand name and icon are cleared, and the menu button
            // is not set in this bind.
            if (cachedShop != null) {
                logoUrl = cachedShop.getText();
                storeViewHolder.brandName.setText(cachedShop.getCode());
                // A null logo URL skips loading, so the icon keeps whatever image it already had.
                if (logoUrl != null) {
                    ((RequestBuilder) Glide.with(storeViewHolder.itemView.getContext()).load(logoUrl).dontAnimate()).into(storeViewHolder.brandIcon);
                }
                storeViewHolder.showMenuButton.setEnabled(cachedShop.isEnabled());
            } else {
                storeViewHolder.brandName.setText("");
                Glide.with(storeViewHolder.itemView.getContext()).clear(storeViewHolder.brandIcon);
            }
            storeViewHolder.shopName.setText(ticket2.getShopName());
            logoUrl = ticket2.getAddress();
            storeViewHolder.shopAddress.setText(logoUrl);
            storeViewHolder.distanceText.setText(ticket2.formatDistance());
            boolean z = false;
            // The row counts as a favourite when any favoriteStores entry has the same ticket id;
            // findFirst yields -1 when none does.
            if (!(this.favoriteStores == null || IntStream.range(0, this.favoriteStores.size()).filter(new IndexPredicate(this, ticket2, 0)).findFirst().orElse(-1) < 0)) {
                z = true;
            }
            storeViewHolder.favoriteIcon.setSelected(z);
            TextView textView = storeViewHolder.favoriteButton;
            if (z) {
                textView.setText(R.string.select_store_unset_favorite);
            } else {
                textView.setText(R.string.select_store_add_favorite);
            }
            bindStatus(storeViewHolder, ticket2);
            // Listeners are created anew on each bind and hold the holder rather than the
            // position, so they read the position only when tapped.
            storeViewHolder.card.setOnClickListener(new StoreClickListener(this, storeViewHolder, 0));
            storeViewHolder.detailButton.setOnClickListener(new StoreClickListener(this, storeViewHolder, 1));
            storeViewHolder.favoriteArea.setOnClickListener(new StoreClickListener(this, storeViewHolder, 2));
            bindOrderButton(storeViewHolder, ticket2);
        }
    }

    /**
     * Keeps and reuses one ArrayList, copying the given elements into it rather than keeping the
     * caller's list. A null or empty argument leaves the list empty, and the whole list is
     * redrawn.
     */
    public final void setStores(List list) {
        if (this.stores == null) {
            this.stores = new ArrayList();
        } else {
            this.stores.clear();
        }
        if (list != null && list.size() > 0) {
            this.stores.addAll(list);
        }
        this.stores.size();
        notifyDataSetChanged();
    }

    /**
     * The menu button always gets a listener. The order button is enabled with a listener only for
     * orderable tickets; otherwise it is disabled and shows the disabled text, and a disabled
     * button does not deliver clicks.
     */
    public void bindOrderButton(StoreViewHolder storeViewHolder, Ticket2 ticket2) {
        MaterialButton materialButton = storeViewHolder.showMenuButton;
        materialButton.setOnClickListener(new StoreClickListener(this, storeViewHolder, 3));
        boolean isOrderable = ticket2.isOrderable();
        MaterialButton materialButton2 = storeViewHolder.orderButton;
        if (isOrderable) {
            materialButton2.setEnabled(true);
            materialButton2.setOnClickListener(new StoreClickListener(this, storeViewHolder, 4));
            materialButton2.setText(R.string.select_store_order_button);
            return;
        }
        materialButton2.setEnabled(false);
        materialButton2.setText(R.string.select_store_order_button_disabled);
    }

    /**
     * For each store, the first update with the same id supplies congestion and level, and the row
     * is redrawn with the congestion payload. The scan stops once the count of rows updated equals
     * the number of updates; for example, two updates matching positions 1 and 4 end the loop at
     * position 4. With one update, only the first store with that id is changed.
     */
    public final void updateCongestion(List list) {
        list.size();
        int size = this.stores.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Ticket2 ticket2 = (Ticket2) this.stores.get(i2);
            for (Ticket2 ticket22 : (List<Ticket2>) list) {
                if (ticket22.getId() == ticket2.getId()) {
                    ticket2.setCongestion(ticket22.getCongestion());
                    ticket2.setCongestionLevel(ticket22.getCongestionLevel());
                    notifyItemChanged(i2, "congestion");
                    i++;
                    break;
                }
            }
            if (list.size() == i) {
                return;
            }
        }
    }

    /**
     * Compares old and new favourites with ListDiff.difference, passing the longer list first (the
     * old one when the sizes are equal), and redraws only the row matching the first element of
     * the result. A null argument becomes an empty list. Otherwise the argument must be an
     * ArrayList, because it is stored as a clone.
     */
    public final void setFavorites(List list) {
        if (list == null) {
            list = new ArrayList();
        }
        if (this.favoriteStores == null) {
            this.favoriteStores = new ArrayList();
        }
        Collection changed = this.favoriteStores.size() < list.size() ? ListDiff.difference((List) list, this.favoriteStores) : ListDiff.difference(this.favoriteStores, (List) list);
        Optional findFirst = changed.stream().findFirst();
        list.size();
        this.favoriteStores.size();
        this.favoriteStores = (List) ((ArrayList) list).clone();
        // Without a store list the favourites are still saved; only the redraw is skipped.
        if (this.stores == null) {
            return;
        }
        // Finds the row with IndexPredicate kind 1, which matches stores by id against the ticket
        // in the Optional.
        if (findFirst.isPresent()) {
            notifyItemChanged(IntStream.range(0, this.stores.size()).filter(new IndexPredicate(this, findFirst, 1)).findFirst().orElse(-1));
        }
    }

    /** getItemCount under R8's name. */
    public final int a() {
        return getItemCount();
    }

    /** The adapter's observers under R8's name (ListRefreshTask clears the list through them). */
    public final Observers a = new Observers();

    public final class Observers {
        /** The first count items were removed (notifyItemRangeRemoved from 0). */
        public final void d(int count) {
            notifyItemRangeRemoved(0, count);
        }
    }

    /** The app's store list under the name StoreListFragment's refresh (MultiTask) gives it. */
    public final void setAppStores(List list) {
        setStores(list);
    }

    /** The saved favourites under the name StoreListFragment's refresh (MultiTask) gives them. */
    public final void setCachedStores(List list) {
        setFavorites(list);
    }
}
