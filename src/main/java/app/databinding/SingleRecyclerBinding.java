/*
 * Binds a layout whose root view is itself the RecyclerView, so no id map is needed. A single-slot
 * mapBindings call with no id map returns just the root, which becomes the superclass's
 * recyclerView field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class SingleRecyclerBinding extends AbstractRecyclerBinding {

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  public SingleRecyclerBinding(final View view) {
    super(null, view, (RecyclerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
    // Clears the root view's plain tag after mapping; the binding itself is stored under the
    // dataBinding key on the next line.
    recyclerView.setTag(null);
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
    return false;
  }
}
