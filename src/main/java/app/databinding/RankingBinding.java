/*
 * Binds a layout's toolbar container, TabLayout and ViewPager2 to AbstractRankingTabBinding
 * without data variables. mapBindings fills a 6-slot array, with the root ConstraintLayout at 0
 * and the ids at 1 to 5. The private constructor passes slots 1, 3 and 5 up and casts the two
 * dividers at slots 2 and 4 as plain Views. invalidateAll marks the binding dirty and requests a
 * rebind, which executeBindings completes by clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class RankingBinding extends AbstractRankingTabBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.container_toolbar, 1);
    viewIdIndexMap.put(R.id.divider_top, 2);
    viewIdIndexMap.put(R.id.ranking_tab_layout, 3);
    viewIdIndexMap.put(R.id.divider_bottom, 4);
    viewIdIndexMap.put(R.id.view_pager, 5);
  }

  public RankingBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private RankingBinding(final View view, final Object[] bindings) {
    // Example: container_toolbar maps to 1, so bindings[1] must be a LinearLayout to become
    // container.
    super(null, view, (LinearLayout) bindings[1], (TabLayout) bindings[3],
        (ViewPager2) bindings[5]);
    View dividerBottom = (View) bindings[4];
    View dividerTop = (View) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value works here; executeBindings clears 2 like any other value.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
