/*
 * Holds one payment row: a text view for the chosen payment and a text view used as a reselect
 * control.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {

    public final TextView payment;
    /**
     * Typed as TextView, not Button, so any click handling must be set on this view by whoever
     * binds it.
     */
    public final TextView reselectButton;

    public PaymentViewHolder(View itemView) {
        super(itemView);
        payment = itemView.findViewById(R.id.payment);
        reselectButton = itemView.findViewById(R.id.reselect_button);
    }
}
