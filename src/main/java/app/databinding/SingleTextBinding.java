/*
 * Binds a layout whose root is a single TextView, exposed through AbstractSingleTextBinding's
 * textView field. The one-slot mapBindings call with no id map yields only the root at index 0,
 * which is cast to TextView, so a root of another class throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class SingleTextBinding extends AbstractSingleTextBinding {

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  public SingleTextBinding(final View view) {
    super(null, view, (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
    textView.setTag(null);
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
      // Stays pending until the rebind requested below runs executeBindings and resets this to 0.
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
    return false;
  }
}
