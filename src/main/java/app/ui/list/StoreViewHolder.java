/*
 * Looks up each view of a store row once, when the holder is created, so StoreListAdapter binds
 * and StoreClickListener reads them without repeated findViewById calls. A field is null if the
 * given view has no view with its id.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class StoreViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout card;
    public final ImageView brandIcon;
    public final TextView brandName;
    public final TextView shopName;
    public final TextView shopAddress;
    public final TextView distanceText;
    /**
     * The detail button and the card both open the store, through StoreClickListener kinds 1 and
     * 0.
     */
    public final TextView detailButton;
    public final TextView favoriteButton;
    /**
     * Its selected state is the row's favourite flag, which StoreClickListener flips directly on
     * tap.
     */
    public final ImageView favoriteIcon;
    public final MaterialButton showMenuButton;
    public final MaterialButton orderButton;
    /**
     * Shown or hidden by StoreListAdapter.bindStatus.
     */
    public final TextView statusText;
    /**
     * The tap target for the favourite toggle, separate from the icon and label it updates.
     */
    public final View favoriteArea;

    public StoreViewHolder(View view) {
        super(view);
        this.card = (ConstraintLayout) view.findViewById(R.id.card_view);
        this.brandIcon = (ImageView) view.findViewById(R.id.brand_icon);
        this.brandName = (TextView) view.findViewById(R.id.brand_name);
        this.shopName = (TextView) view.findViewById(R.id.shop_name);
        this.shopAddress = (TextView) view.findViewById(R.id.shop_address);
        this.distanceText = (TextView) view.findViewById(R.id.distance_text_view);
        this.detailButton = (TextView) view.findViewById(R.id.detail_button);
        this.favoriteButton = (TextView) view.findViewById(R.id.add_favorite_button);
        this.favoriteIcon = (ImageView) view.findViewById(R.id.favorite_icon);
        this.showMenuButton = (MaterialButton) view.findViewById(R.id.show_menu_button);
        this.orderButton = (MaterialButton) view.findViewById(R.id.order_button);
        this.statusText = (TextView) view.findViewById(R.id.shop_status);
        this.favoriteArea = view.findViewById(R.id.add_favorite);
    }
}
