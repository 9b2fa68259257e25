/*
 * Binds a wallet layout's toolbar container, TabLayout and ViewPager2 to AbstractWalletTabBinding,
 * with no variables or observed data. mapBindings fills a 4-slot array, with the root
 * ConstraintLayout at 0 and the ids at 1 to 3, and the private constructor passes all three id
 * slots up in order. Once built, dirtyFlags stays non-zero until the rebind requested by
 * invalidateAll runs executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class WalletBinding2 extends AbstractWalletTabBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.container_toolbar, 1);
    viewIdIndexMap.put(R.id.wallet_tab_layout, 2);
    viewIdIndexMap.put(R.id.wallet_view_pager, 3);
  }

  public WalletBinding2(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private WalletBinding2(final View view, final Object[] bindings) {
    // Example: wallet_tab_layout maps to 2, so bindings[2] becomes tabLayout; a different view
    // class there throws ClassCastException.
    super(null, view, (FrameLayout) bindings[1], (TabLayout) bindings[2],
        (ViewPager2) bindings[3]);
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the base was built with zero observed local fields.
    return false;
  }
}
