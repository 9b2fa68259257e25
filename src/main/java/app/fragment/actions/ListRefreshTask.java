package app.fragment.actions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p0_2;

import app.ui.list.StoreListAdapter;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.ProgressBarFragment;

/**
 * Multi-mode task for clear and loading operations on store list.
 *
 * Two operation modes:
 * - Mode 0: Clears adapter items
 * - Any other mode: Shows loading indicator (translucent progress fragment)
 */
public final class ListRefreshTask implements Runnable {
    /**
     * Operation mode discriminator.
     * 0=Clear adapter data, otherwise show loading fragment
     */
    public final int i;
    public final MapFragment f;

    /**
     * Creates list refresh task.
     *
     * @param f Parent MapFragment
     * @param i Operation mode (0=clear, otherwise show loading)
     */
    public ListRefreshTask(MapFragment f, int i) {
        this.i = i;
        this.f = f;
    }

    /**
     * Executes list operation based on mode.
     */
    @Override
    public final void run() {
        // Only mode 0 clears; every other value, including negative ones, shows the loading
        // indicator.
        switch (i) {
            /**
             * Mode 0: Clear all data from list adapter.
             */
            case 0:
                StoreListAdapter storeListAdapter = (StoreListAdapter)
                        f.binding.storeList.getAdapter();
                // Only clear if adapter has data
                if (storeListAdapter.stores != null) {
                    // Order matters: the size is taken before clear(), so it describes the list as
                    // it was before clearing.
                    int size = storeListAdapter.a();
                    storeListAdapter.stores.clear();
                    storeListAdapter.a.d(size);
                }
                return;

            /**
             * Other modes: Display translucent progress fragment in the loading frame.
             */
            default:
                // Show loading frame
                f.binding.loadingFrame.setVisibility(View.VISIBLE);

                int defaultState = ProgressBarFragment.DEFAULT_STATE;
                // Progress fragment with translucent background and empty message
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_translucent", true);
                bundle.putString("key_message", "");
                ProgressBarFragment fragment = new ProgressBarFragment();
                fragment.D0(bundle);
                // The new fragment is stored on the parent before the transaction, which then
                // reads it back from that field.
                f.bottomSheet = fragment;
                p0_2 fragmentManager = f.O();
                androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
                // The target container is loading_frame, the frame made visible above.
                transaction.f(R.id.loading_frame, f.bottomSheet, null, 1);
                transaction.e(false);
                return;
        }
    }
}
