/*
 * Holds the button of a row that lets the user pick a payment method, looked up once from the row
 * layout.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class PaymentSelectViewHolder extends RecyclerView.ViewHolder {

    public final Button selectPaymentButton;

    public PaymentSelectViewHolder(View itemView) {
        super(itemView);
        selectPaymentButton = itemView.findViewById(R.id.select_payment);
    }
}
