/*
 * Holds one reward row's campaign title, item title and point text views. They are looked up once
 * when the holder is made, so each bind can reuse them.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RewardViewHolder extends RecyclerView.ViewHolder {
    public final TextView campaignTitle;
    public final TextView itemTitle;
    public final TextView pointText;

    public RewardViewHolder(View view) {
        super(view);
        this.campaignTitle = view.findViewById(R.id.campaign_title);
        this.itemTitle = view.findViewById(R.id.item_title);
        this.pointText = view.findViewById(R.id.point_text);
    }
}
