/*
 * RecyclerView adapter for the home feed. Each HomeFeedState's page value serves as its view type,
 * and onCreateViewHolder maps that type to a layout and a TopItemHolder subclass. onBindViewHolder
 * passes the item to the holder's bind, and recycled holders are unbound. The items list is held
 * by reference, so TopCallback can set extras on an entry and redraw a single position.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.ua.android.R;

public final class TopAdapter extends RecyclerView.Adapter {
    public final HomeFragment home;
    public final HomeFragment fragment;
    public final ArrayList items;
    public Soldevan soldevan;
    public SoldevanHolder soldevanHolder;

    public TopAdapter(HomeFragment home, HomeFragment fragment, ArrayList items, Soldevan soldevan) {
            super();
            this.home = home;
            this.items = items;
            this.fragment = fragment;
            this.soldevan = soldevan;
    }

    @Override
    public final int getItemCount() {
            // A null list counts as empty, so getItemViewType and onBindViewHolder are never asked
            // for a position.
            return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
            // Every item must be a HomeFeedState; its page field picks the layout in
            // onCreateViewHolder.
            return ((HomeFeedState) items.get(position)).page;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
            TopItemHolder topViewHolder = (TopItemHolder) holder;
            final HomeFeedState homeFeedState = (HomeFeedState) items.get(position);
            topViewHolder.bind(topViewHolder.itemView, homeFeedState, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TopItemHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 22 inflates the carousel, 410 the campaign carousel, 1 and 12 the urgent
            // notice, 43 the soldevan item, and 41 and 42 the store list. Any other type falls
            // through to the single banner.
            if (viewType == 22) {
                    View view = inflater.inflate(R.layout.item_top_carousel, parent,false);
                    viewHolder = new SlideHolder(view, fragment);
            } else if (viewType == 410) {
                    View view = inflater.inflate(R.layout.item_top_carousel_campaign, parent,false);
                    viewHolder = new SectionHolder(view, fragment);
            } else if (viewType == 1 || viewType == 12) {
                    View view = inflater.inflate(R.layout.item_top_urgent_notice, parent,false);
                    viewHolder = new NoticeHolder(this, view);
            } else if (viewType == 43) {
                    View view = inflater.inflate(R.layout.item_top_soldevan, parent,false);
                    // Only the most recently created soldevan holder is kept in the field.
                    soldevanHolder = new SoldevanHolder(this, view);
                    viewHolder = soldevanHolder;
            } else {
                    View view;
                    switch (viewType) {
                            case 41:
                            case 42:
                                    view = inflater.inflate(R.layout.item_top_store_list, parent,false);
                                    // Same holder class as type 410, but built with the adapter
                                    // rather than the fragment.
                                    viewHolder = new SectionHolder(this,view);
                                    break;
                            default:
                                    view = inflater.inflate(R.layout.item_top_single_banner, parent,false);
                                    viewHolder = new BannerHolder(this, view);
                                    break;
                    }

            }

            return viewHolder;
    }


    /**
     * Calls the holder's unbind before RecyclerView reuses the view for another item.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            ((TopItemHolder)holder).unbind();
    }
}
