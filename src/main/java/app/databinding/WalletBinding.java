/*
 * Binds the wallet layout. mapBindings fills four slots, with the root at 0 and the toolbar
 * container, wallet tab layout and wallet pager at 1 to 3, and the constructor hands those three
 * to the base. No variables are bound, so rebinding work is only a dirty flag under this object's
 * lock, set to 0x2 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

public final class WalletBinding extends FrameTabBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container_toolbar, 1);
    sViewsWithIds.put(R.id.wallet_tab_layout, 2);
    sViewsWithIds.put(R.id.wallet_view_pager, 3);
  }

  public WalletBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private WalletBinding(final View root, final Object[] bindings) {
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

  /**
   * True whenever the flag is nonzero; for example, right after construction the flag holds the
   * 0x2 that invalidateAll left.
   */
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
