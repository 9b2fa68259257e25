package app.ui.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pager over a prepared list of fragments, one page each, hosted by the parent fragment (the
 * wallet, its tickets, stamp books and use history, the ranking and the store reselect map). A
 * null list has no pages.
 */
public final class FragmentPagesAdapter extends FragmentStateAdapter {
    public final List pages;

    public FragmentPagesAdapter(Fragment parent, List pages) {
        super(parent);
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) pages.get(position);
    }
}
