package app.pager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All change callbacks call a(). They are final, so subclasses react to changes only through a().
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

    @Override
    public final void onItemRangeRemoved(int i, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
