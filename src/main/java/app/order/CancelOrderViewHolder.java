/*
 * Turns a generic text-button row into the cancel-order row: it sets the cancel label and sends
 * clicks to a ClickAction given this holder and its OrderAdapter.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.renravia.ClickAction;
import jp.co.zentevex.ua.android.R;

public final class CancelOrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderAdapter owner;

    public CancelOrderViewHolder(OrderAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        TextView textView = (TextView)itemView.findViewById(R.id.text_button);
        textView.setText(R.string.cancel_order);
        textView.setOnClickListener(new ClickAction(this, owner, 1));
    }
}
