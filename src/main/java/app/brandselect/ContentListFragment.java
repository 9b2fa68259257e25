/*
 * A store list page that reuses StoreListFragment but takes its stores from the cache and removes
 * the list's top padding once the view exists.
 */
package app.brandselect;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.fragment.actions.StoreListFragment;

public class ContentListFragment extends StoreListFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first so the parent's binding exists before its padding is read.
        super.onViewCreated(view, savedInstanceState);
        // Drop the list's top padding, keep the other sides
        binding.storeRecyclerView.setPadding(binding.storeRecyclerView.getPaddingLeft(), 0, binding.storeRecyclerView.getPaddingRight(), binding.storeRecyclerView.getPaddingBottom());
    }

    @Override
    public final List getAppStores() {
        // Serves whatever is already cached instead of loading stores fresh.
        return getCachedStores();
    }
}
