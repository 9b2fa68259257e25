package app.pager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both change callbacks call a(). They are final, so subclasses react to changes only through a().
 */
public abstract class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public final void onItemRangeChanged(int i, int itemCount, Object str) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int itemCount) {
        onChanged();
    }
}
