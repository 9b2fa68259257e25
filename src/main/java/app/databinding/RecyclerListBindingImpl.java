/*
 * Binds a layout whose only mapped view is a RecyclerView at slot 0 and tracks a pending rebind
 * with one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RecyclerListBindingImpl extends RecyclerListBinding {

  public long dirtyFlags = -1;

  public RecyclerListBindingImpl(View view) {
    super(null, view, (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
    // Clears the plain tag; the keyed tag set on the next line is separate from it and stays.
    this.recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This class uses bit 0x2, and any non-zero value makes hasPendingBindings return true
        // until executeBindings resets it to 0.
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
