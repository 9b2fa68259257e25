/*
 * Caches the row's clickable container, icon and title views so that binding does not have to look
 * them up again.
 */
package app.brandselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k1_2;

import jp.co.zentevex.ua.android.R;

public final class BrandViewHolder extends k1_2 {
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleView;

    public BrandViewHolder(View view) {
        super(view);
        // The layout must contain content, icon and title_text_view ids, or these fields stay null
        // and binding fails.
        this.contentLayout = view.findViewById(R.id.content);
        this.iconView = view.findViewById(R.id.icon);
        this.titleView = view.findViewById(R.id.title_text_view);
    }
}
