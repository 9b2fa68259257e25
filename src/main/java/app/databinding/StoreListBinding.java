/*
 * Binds the store list layout, which includes a store_list_item layout; mapBindings uses the
 * include table instead of an id map and puts the root at 0 and the included binding at 1. That
 * child is passed to the base and registered as contained. invalidateAll also invalidates the
 * child, executeBindings runs the child's bindings, and hasPendingBindings asks the child too. The
 * binding's own state is only a lock-guarded dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class StoreListBinding extends ObjectBindingBase {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

  public long mFieldsDirtyFlags = -1L;

  // Registers the included store_list_item layout at binding index 1.
  static {
    String[] layouts = {"store_list_item"};
    // Layout 0, the root, includes one layout, store_list_item, whose binding lands in slot 1.
    sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.store_list_item});
  }

  public StoreListBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
  }
  private StoreListBinding(final View root, final Object[] bindings) {
    super(null, root, 1, (AbstractPlainBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    androidx.databinding.ViewDataBinding included = (AbstractPlainBinding) data;
    // Registers the child as contained only when mapBindings produced one.
    if (included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mFieldsDirtyFlags = 0L;
    }
    executeBindingsOn(((AbstractPlainBinding) data));
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mFieldsDirtyFlags != 0L) {
        return true;
      }
    }
    // Consulted outside the lock, and only after this binding's own flags are found clear.
    if (((AbstractPlainBinding) data).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mFieldsDirtyFlags = 0x2L;
    }
    ((AbstractPlainBinding) data).invalidateAll();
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
