/*
 * Holds the header TextView of one list row, looked up once when the holder is built so binding
 * code can set its text directly.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null if the inflated row has no view with the header id.
     */
    public final TextView header;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
    }
}
