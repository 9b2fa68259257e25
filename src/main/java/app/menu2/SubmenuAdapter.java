/*
 * RecyclerView adapter with two modes, fixed by the constructor that is called. Mode 0 shows
 * submenu cards for a SelectSubmenuFragment, filtered by order type and by the shop's coupon. Mode
 * 1 shows reward rows for a RewardDialog. getItemCount, onCreateViewHolder and onBindViewHolder
 * all switch on the mode, pairing SubmenuViewHolder with TravelStop items and RewardViewHolder
 * with RewardItem items. In mode 0, card clicks go to a MultiClickListener that carries this
 * adapter and the item.
 */
package app.menu2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.listeners.MultiClickListener;
import app.model2.Coupon;
import app.model2.Product;
import app.model2.TravelStop;
import app.order.RewardDialog;
import app.order.RewardItem;
import app.order.RewardViewHolder;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.MenuFilterPredicate;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;

public final class SubmenuAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Fragment host;
    /**
     * 0 for submenu cards and 1 for reward rows; it never changes after construction.
     */
    public final int mode;

    public SubmenuAdapter(
            SelectSubmenuFragment fragment,
            RealmList items
    ) {
        mode = 0;
        host = fragment;
        // Takeout order types filter with "2" and all others with "1".
        String category = PriceTypeDescriptor.isTakeoutTypeSelected(fragment.viewModel.getOrderType(), true) ? "2" : "1";
        int groupId = fragment.viewModel.getShopId();
        int parentId = fragment.viewModel.getEffectiveIndex();
        // Looks up a coupon for the shop id and effective index; if one is found, its coupon id
        // becomes the subtype filter, and otherwise the filter gets null.
        Coupon stop = AppUtil.findCoupon(
                groupId,
                parentId
        );
        String subtype = null;
        if (stop != null) {
            groupId = fragment.viewModel.getShopId();
            parentId = fragment.viewModel.getEffectiveIndex();
            stop = AppUtil.findCoupon(
                    groupId,
                    parentId
            );
            subtype = stop.getCouponId();
        }
        // The filtered result is a new list, so which items it holds is fixed at construction even
        // if the RealmList changes later.
        this.items = (List) items.stream()
                .filter(new MenuFilterPredicate(category, 1, subtype))
                .collect(Collectors.toList());
    }

    /**
     * The list is used exactly as given and must not be null, because mode 1 counts it without a
     * check.
     */
    public SubmenuAdapter(RewardDialog host, List items) {
        this.mode = 1;
        this.host = host;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Mode 0 accepts a null list and mode 1 does not.
        switch (mode) {
            case 0:
                if (items == null) {
                    return 0;
                }
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                SubmenuViewHolder submenuHolder = (SubmenuViewHolder) holder;

                final TravelStop item = (TravelStop) items.get(position);
                String name = item.getLabel();
                submenuHolder.titleText.setText(name);

                // Clearing the Glide request and resetting the overlay and enabled state first
                // stops a recycled card from showing the previous item's image or disabled look.
                com.bumptech.glide.Glide.with(submenuHolder.cardView.getContext()).clear(submenuHolder.submenuImage);
                submenuHolder.disableFilter.setVisibility(View.GONE);
                submenuHolder.cardView.setEnabled(true);

                // Items with a subtype are looked up as products; if no product is found, the card
                // stays enabled and has no image.
                if (item.getSubtype() != null && !item.getSubtype().isEmpty()) {
                    final Product product = ((SelectSubmenuFragment) host).appUtil.findProduct(item.getSubtype());

                    if (product != null) {
                        if (product.getImageUrl() != null && !product.getImageUrl().isEmpty()) {
                            com.bumptech.glide.Glide.with(submenuHolder.cardView.getContext())
                                    .load(product.getImageUrl())
                                    .dontAnimate()
                                    .centerCrop()
                                    .into(submenuHolder.submenuImage);
                        }

                        // A sold-out or unavailable product gets the overlay and a disabled card,
                        // so it cannot be clicked.
                        if (product.isSoldOut() || product.isUnavailable()) {
                            submenuHolder.disableFilter.setVisibility(View.VISIBLE);
                            submenuHolder.cardView.setEnabled(false);
                        } else {
                            submenuHolder.disableFilter.setVisibility(View.GONE);
                            submenuHolder.cardView.setEnabled(true);
                        }
                    }
                } else {
                    submenuHolder.disableFilter.setVisibility(View.GONE);
                    submenuHolder.cardView.setEnabled(true);
                }

                // getType must not be null; values starting with "0" show no extra text, and
                // others show "+ " before the value, so "100" shows "+ 100".
                if (!item.getType().startsWith("0")) {
                    submenuHolder.additionalText.setText("+ " + item.getType());
                } else {
                    submenuHolder.additionalText.setText(null);
                }

                submenuHolder.cardView.setOnClickListener(new MultiClickListener(this, 7, item));
                break;
            default:
                RewardViewHolder rewardHolder = (RewardViewHolder) holder;

                final RewardItem rewardItem = (RewardItem) items.get(position);
                // A null entry skips binding, so the row keeps whatever texts it already had.
                if (rewardItem != null) {
                    rewardHolder.campaignTitle.setText(rewardItem.campaignTitle);
                    rewardHolder.itemTitle.setText(rewardItem.itemTitle);
                    rewardHolder.pointText.setText(rewardItem.pointText);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // The layout chosen here must match the holder cast that onBindViewHolder uses for
                // the same mode.
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submenu, parent, false);
                return new SubmenuViewHolder(view);
            default:
                View rewardView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_get_reward, parent, false);
                return new RewardViewHolder(rewardView);
        }
    }
}
