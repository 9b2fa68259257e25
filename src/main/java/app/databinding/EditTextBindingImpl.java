/*
 * Binds a layout made of one EditText, which mapBindings finds as its only slot, and tracks
 * whether a rebind is pending with one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import jp.co.zentevex.ua.android.R;

public final class EditTextBindingImpl extends EditTextBinding {

  public long dirtyFlags = -1;

  public EditTextBindingImpl(View view) {
    // With one slot, the EditText is the root view and lands at index 0.
    super(null, view, (EditText) androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
    this.editText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Only clears the flag; nothing else is updated here, so after the pass hasPendingBindings
    // returns false.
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
