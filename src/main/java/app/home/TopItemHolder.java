/*
 * Base for home feed holders; TopAdapter calls bind when binding an item and unbind when
 * recycling.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TopItemHolder extends RecyclerView.ViewHolder {
    public TopItemHolder(View o) {
        super(o);
    }

    public abstract void bind(View view, HomeFeedState item, int position);

    public abstract void unbind();
}
