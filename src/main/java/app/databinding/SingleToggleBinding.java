/*
 * Binds a layout whose root view is itself a CustomToggleButton: mapBindings is asked for one slot
 * with no id map, and that slot becomes the base class's toggleButton. No data is bound, so a
 * rebind only clears the dirty word.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.custom_view.CustomToggleButton;
import jp.co.zentevex.ua.android.R;

public final class SingleToggleBinding extends ToggleButtonBinding {
  public long dirtyFlags = -1;

  public SingleToggleBinding(View view) {
    super(null, view, ((CustomToggleButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]));
    // toggleButton is the root view, so this clears its plain tag, while the next line sets the
    // separate keyed tag on the same view.
    toggleButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
