/*
 * Scrolls the recycler view of the MenuListFragment behind a MenuListAdapter to a stored position.
 * The kind code picks how: 0 jumps there through the grid layout manager with
 * scrollToPositionWithOffset, and any other value animates with smoothScrollToPosition.
 */
package app.menu3;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final MenuListAdapter owner;

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        MenuListAdapter menuListAdapter = this.owner;
        // Kind 0 under a layout manager that isn't a GridLayoutManager scrolls nothing; it does
        // not fall back to the smooth scroll.
        switch (kind) {
            case 0: {
                MenuListFragment fragment = (MenuListFragment) menuListAdapter.fragment;
                if (fragment.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) fragment.binding.recyclerView.getLayoutManager();
                    // set the pending position with a fixed offset, then relayout
                    layoutManager.scrollToPositionWithOffset(position, 2);
                }
                return;
            }
            default:
                ((MenuListFragment) menuListAdapter.fragment).binding.recyclerView.smoothScrollToPosition(position);
                return;
        }
    }

    /**
     * Parameters arrive as adapter, position, kind, so a caller who swaps the two ints scrolls to
     * the kind value.
     */
    public ListUpdateRunnable(MenuListAdapter menuListAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = menuListAdapter;
        this.position = position;
    }
}
