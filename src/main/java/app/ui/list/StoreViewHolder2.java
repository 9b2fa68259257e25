/*
 * Holds the brand, store title and address text views of one ticket store row. They are looked up
 * once by id, so TicketStoreAdapter can fill them on each bind.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.k1_2;

import jp.co.zentevex.ua.android.R;

public final class StoreViewHolder2 extends k1_2 {
    public final TextView brandTitleText;
    public final TextView storeTitleText;
    public final TextView storeAddressText;

    public StoreViewHolder2(View parent) {
        super(parent);
        brandTitleText = parent.findViewById(R.id.brand_title_text_view);
        storeTitleText = parent.findViewById(R.id.store_title_text_view);
        storeAddressText = parent.findViewById(R.id.store_address_text_view);
    }
}
