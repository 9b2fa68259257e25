/*
 * Keeps the R.id.header text view of a row, looked up once in the given view, for an adapter to
 * bind.
 */
package app.ui.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView header;

    public HeaderViewHolder(TextView textView) {
        super(textView);
        this.header = (TextView) textView.findViewById(R.id.header);
    }
}
