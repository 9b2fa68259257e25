/*
 * Caches the views of one menu item cell: its image, its price text and four badge texts for
 * ticket, sugarless, seasonal and sold-out. Each is found by id once, when the holder is built.
 * Any id missing from the inflated layout leaves its field null, since findViewById returns null
 * in that case.
 */
package app.lastorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView menuImage;
    public final TextView priceText;
    public final TextView ticketBadge;
    public final TextView sugarlessBadge;
    public final TextView seasonalBadge;
    public final TextView soldOutBadge;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        menuImage = itemView.findViewById(R.id.menu_image_view);
        priceText = itemView.findViewById(R.id.menu_price_text_view);
        ticketBadge = itemView.findViewById(R.id.menu_ticket);
        sugarlessBadge = itemView.findViewById(R.id.menu_sugarless_order);
        seasonalBadge = itemView.findViewById(R.id.seasonal);
        soldOutBadge = itemView.findViewById(R.id.sold_out);
    }
}
