/*
 * Caches the views of one item_submenu card so that SubmenuAdapter can bind the title, the extra
 * text, the image and the disabled overlay without looking them up again.
 */
package app.menu2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class SubmenuViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout cardView;

    public final ImageView submenuImage;
    public final TextView titleText;
    public final TextView additionalText;
    /**
     * Overlay that SubmenuAdapter shows over sold-out or unavailable products while it disables
     * the card.
     */
    public final View disableFilter;

    public SubmenuViewHolder(View view) {
        super(view);
        cardView = view.findViewById(R.id.card_view);
        submenuImage = view.findViewById(R.id.submenu_image_view);
        titleText = view.findViewById(R.id.title_text_view);
        additionalText = view.findViewById(R.id.additional_text_view);
        disableFilter = view.findViewById(R.id.disable_filter);
    }
}
