/*
 * Binds the history screen layout. mapBindings walks the root's view tree, puts the root at index
 * 0 and uses the id map to place three views at indices 1 to 3. The private constructor hands
 * those three to the tab-pager base. No variables are bound, so the only state is a dirty-flag
 * word guarded by this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

public final class HistoryBinding extends TabPagerBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
   * initial -1 with 0x2.
   */
  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container_toolbar, 1);
    sViewsWithIds.put(R.id.history_tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public HistoryBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private HistoryBinding(final View root, final Object[] bindings) {
    super(null, root, (FrameLayout) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // No variables to bind; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mFieldsDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mFieldsDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mFieldsDirtyFlags = 0x2L;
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
