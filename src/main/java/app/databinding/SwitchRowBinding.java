/*
 * Binds a switch row layout whose root is the LinearLayout itself. mapBindings puts the root at 0,
 * the title at 1 and the switch at 2, and the constructor passes all three to the base. No
 * variables are bound, so rebinding only moves a lock-guarded dirty flag between 0x1, set by
 * invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import jp.co.zentevex.ua.android.R;

public final class SwitchRowBinding extends SwitchRowBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.switch_view, 2);
  }

  public SwitchRowBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private SwitchRowBinding(final View root, final Object[] bindings) {
    super(null, root, (LinearLayout) bindings[0], (SwitchCompat) bindings[2], (TextView) bindings[1]);
    // container is slot 0, the root, so this clears the root's layout tag through the base field.
    container.setTag(null);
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
      mFieldsDirtyFlags = 0x1L;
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
