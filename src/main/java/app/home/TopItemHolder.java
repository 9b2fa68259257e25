package app.home;

import android.view.View;

import androidx.recyclerview.widget.k1_2;

public abstract class TopItemHolder extends k1_2 {
    public TopItemHolder(View o) {
        super(o);
    }

    /**
     * Subclasses fill the row view from the feed item at that position.
     */
    public abstract void bind(View view, HomeFeedState item, int position);

    public abstract void unbind();
}
