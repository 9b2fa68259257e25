/*
 * Binds a layout with an app bar, a toolbar and a RecyclerView to AbstractLastOrderBinding's
 * fields, with no variables or observed data. The public constructor maps the tree into 4 slots,
 * slot 0 being the root ConstraintLayout, and the private one passes slots 3 and 2 up as the list
 * and the toolbar. After construction dirtyFlags stays non-zero until the requested rebind runs
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class LastOrderBinding extends AbstractLastOrderBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.app_bar_layout, 1);
    viewIdIndexMap.put(R.id.toolbar, 2);
    viewIdIndexMap.put(R.id.last_order_recycler_view, 3);
  }

  public LastOrderBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private LastOrderBinding(final View view, final Object[] bindings) {
    // Arguments follow the superclass order, list first: last_order_recycler_view is slot 3 and
    // toolbar is slot 2.
    super(null, view, (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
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
      // Set to 2 rather than 1; only non-zero matters, because executeBindings clears every bit
      // and no code here reads single bits.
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
