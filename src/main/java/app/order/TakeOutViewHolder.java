/*
 * Holds the row that shows whether the order is for take-out, exposing only the take-out text
 * view.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class TakeOutViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null if the row layout has no take_out_or_not view.
     */
    public final TextView takeOutText;

    public TakeOutViewHolder(View itemView) {
        super(itemView);
        takeOutText = itemView.findViewById(R.id.take_out_or_not);
        TextView reselectButton = itemView.findViewById(R.id.reselect_button);
    }
}
