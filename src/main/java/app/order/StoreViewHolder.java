/*
 * Holds one store row with brand name, shop name and shop address, each found by id once in the
 * constructor.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class StoreViewHolder extends RecyclerView.ViewHolder {

    /**
     * All three fields are final and set only here; an id missing from the layout leaves the field
     * null.
     */
    public final TextView brandName;
    public final TextView shopName;
    public final TextView shopAddress;

    public StoreViewHolder(View itemView) {
        super(itemView);
        brandName = itemView.findViewById(R.id.brand_name);
        shopName = itemView.findViewById(R.id.shop_name);
        shopAddress = itemView.findViewById(R.id.shop_address);
        TextView reselectButton = itemView.findViewById(R.id.reselect_store_button);
    }
}
