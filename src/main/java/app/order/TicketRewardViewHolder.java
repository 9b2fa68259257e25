package app.order;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

/**
 * Holds the button of a row that lets the user choose a ticket reward, looked up once from the row
 * layout.
 */
public final class TicketRewardViewHolder extends RecyclerView.ViewHolder {

    public final Button selectRewardButton;

    public TicketRewardViewHolder(View itemView) {
        super(itemView);
        selectRewardButton = itemView.findViewById(R.id.select_ticket_reward_button);
    }
}
