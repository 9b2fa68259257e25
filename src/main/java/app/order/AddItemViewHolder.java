/*
 * Holds a list row's add button, looked up once from the row view so an adapter can attach its own
 * click handling.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {
    public final Button addButton;

    public AddItemViewHolder(View itemView) {
        super(itemView);
        this.addButton = (Button)itemView.findViewById(R.id.add_item);
    }

}
