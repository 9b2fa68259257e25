/*
 * Binds the toolbar layout. mapBindings fills three slots with the root at 0, the toolbar
 * container at 1 and the toolbar at 2, and only the toolbar reaches the base. With no variables,
 * the state is one dirty flag under this object's lock, set to 0x2 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

public final class ToolbarBinding extends ToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public ToolbarBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ToolbarBinding(final View root, final Object[] bindings) {
    super(null, root, (CustomToolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flag and requests a rebind right after the views are in place.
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
