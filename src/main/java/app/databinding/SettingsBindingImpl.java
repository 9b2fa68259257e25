/*
 * Binds a settings layout whose ConstraintLayout root is slot 0, with the toolbar container and
 * the settings list found by id in slots 1 and 2 and passed to the base binding. As in the other
 * bindings here, dirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class SettingsBindingImpl extends RecyclerBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container_toolbar, 1);
    viewIds.put(R.id.settings_list, 2);
  }

  public SettingsBindingImpl(View view) {
    // Three slots: the root plus the two ids in viewIds.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private SettingsBindingImpl(View view, Object[] bindings) {
    super(null, view, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The constructor ends with this call, so a new binding reports a pending rebind until its
        // first pass runs.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
