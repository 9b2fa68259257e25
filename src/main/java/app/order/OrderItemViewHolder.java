/*
 * Holds the views of one order-list row: icon, title, description and the clickable content area.
 * Clicks on the content area go to an ActionClickListener given this holder, so the handler can
 * reach the holder's views and its adapter.
 */
package app.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;
import app.actions.ActionClickListener;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue = 0;
    public final OrderAdapter adapter;
    public final ConstraintLayout content;
    public final TextView descriptionView;
    public final ImageView icon;
    public final TextView titleView;

    public OrderItemViewHolder(OrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.content = (ConstraintLayout)itemView.findViewById(R.id.content);
        this.icon = (ImageView)itemView.findViewById(R.id.icon);
        this.titleView = (TextView)itemView.findViewById(R.id.title_text_view);
        this.descriptionView = (TextView)itemView.findViewById(R.id.description_text_view);
        ImageView chevron = (ImageView)itemView.findViewById(R.id.chevron);
        this.content.setOnClickListener(new ActionClickListener(18, this));
    }
}
