/*
 * Common base for the menu list's row holders, so the adapter can bind any row type through
 * bind(MenuItem).
 */
package app.renravia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMenuViewHolder extends RecyclerView.ViewHolder {
    public BaseMenuViewHolder(View itemView) {
    super(itemView);
    }

    public abstract void bind(MenuItem item);
}
