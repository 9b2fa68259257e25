/*
 * Holds the title text and the nested RecyclerView of one last-order row, found by id once so
 * later binds do not search the view tree again.
 */
package app.lastorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class MenuGroupViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RecyclerView recyclerView;

    public MenuGroupViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_view);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }
}
