/*
 * Holds one reward row: the reward's name and an image button for removing it, both found once
 * when the holder is built.
 */
package app.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RewardViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView rewardName;
    public final ImageButton removeButton;

    public RewardViewHolder2(View itemView) {
        super(itemView);
        rewardName = itemView.findViewById(R.id.reward_name);
        removeButton = itemView.findViewById(R.id.remove_button);
    }
}
