package app.fragment.actions;

import androidx.lifecycle.a0_2;

import app.util.OnModeChangeListener;
import app.util.OnRefreshListener;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.util.AppUtil;

/**
 * Composite listener aggregating multiple callback interfaces for the store list.
 *
 * ## Callback Responsibilities
 *
 * 1. onModeChanged: sheet mode change handler, decides whether a search is requested
 * 2. j: observed data change handler (updates adapter favorites)
 * 3. refreshContent: content refresh handler (triggers nearby search)
 */
public final class ListCallbacks implements a0_2, OnModeChangeListener, OnRefreshListener {
    /** Parent fragment */
    public final MapFragment f;

    /**
     * Creates list callbacks handler.
     *
     * @param f Parent MapFragment
     */
    public ListCallbacks(MapFragment f) {
        this.f = f;
    }

    /**
     * Handles sheet mode transitions.
     *
     * A pending location request turns into a search request; otherwise a
     * search is requested only for mode 1.
     *
     * @param mode Sheet mode
     */
    @Override
    public final void onModeChanged(int mode) {
        // A pending location request takes priority: it forces a search whatever the mode and is
        // cleared, so it queues exactly one search.
        if (f.locationRequested) {
            // Queue search for the pending location request
            f.searchRequested = true;
            f.locationRequested = false;
        } else {
            // With no pending location request, any mode other than 1 resets a search request set
            // earlier.
            f.searchRequested = (mode == 1);
        }
    }

    /**
     * Refreshes sheet content by searching nearby again.
     */
    @Override
    public final void refreshContent() {
        f.searchNearby();
    }

    /**
     * Handles observed data changes.
     *
     * Updates adapter with favorite status stored in the application.
     *
     * @param data New observed value
     */
    @Override
    public final void j(Object data) {
        // Favorites are read from the application state, not from the observed value, so every
        // change reloads the whole favorite list.
        f.storeAdapter.setFavorites(
                AppUtil.toFavoriteList(
                        ((CustomApplication) f.y0().getApplication())
                                .getFavorites()
                )
        );
    }
}
