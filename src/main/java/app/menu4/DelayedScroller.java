/*
 * Runnable that scrolls the menu list of the MenuListFragment held by a MenuListAdapter, chosen by
 * mode: mode 0 jumps past position, any other mode animates to position itself.
 */
package app.menu4;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu3.MenuListAdapter;

public final class DelayedScroller implements Runnable {
    public final MenuListAdapter fragment;
    public final int position;
    public final int mode;

    public DelayedScroller(MenuListAdapter fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Only a grid layout gets the entry after the position scrolled into place
                MenuListFragment listFragment = (MenuListFragment)this.fragment.fragment;
                if (listFragment.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    RecyclerView.LayoutManager layoutManager = listFragment.binding.recyclerView.getLayoutManager();
                    // scrollToPosition jumps without animation; a non-grid layout manager makes
                    // mode 0 do nothing.
                    layoutManager.scrollToPosition(this.position + 1);
                }
                return;
            }
            default:
                ((MenuListFragment)this.fragment.fragment).binding.recyclerView.smoothScrollToPosition(this.position);
        }
    }
}
