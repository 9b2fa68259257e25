package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class StoreListBinding extends ObjectBindingBase {

  /**
   * The 2 matches the count 2 in the constructor below: the root at slot 0, the include at slot 1.
   */
  public static final f.c_2 sIncludes = new f.c_2(2);

  public long mFieldsDirtyFlags = -1L;

  // Registers the included store_list_item layout at binding index 1.
  static {
    String[] layouts = {"store_list_item"};
    sIncludes.A(0, new int[]{1}, new int[]{R.layout.store_list_item}, layouts);
  }

  public StoreListBinding(final View root) {
    this(root, androidx.databinding.e_2.x(root, 2, sIncludes, null));
  }
  private StoreListBinding(final View root, final Object[] bindings) {
    super(null, root, 1, (AbstractPlainBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    androidx.databinding.e_2 included = (AbstractPlainBinding) binding;
    // Slot 1 can hold null, so the included binding is touched only when present.
    if (included != null) {
      included.y = this;
    }
    root.setTag(R.id.dataBinding, this);
    v();
  }

  /**
   * Own flags are cleared and the include is always refreshed, whether dirty or not.
   */
  @Override
  public final void q() {
    synchronized (this) {
      mFieldsDirtyFlags = 0L;
    }
    ((AbstractPlainBinding) binding).r();
  }

  @Override
  public final boolean t() {
    synchronized (this) {
      if (mFieldsDirtyFlags != 0L) {
        return true;
      }
    }
    if (((AbstractPlainBinding) binding).t()) {
      return true;
    }
    return false;
  }

  @Override
  public final void v() {
    synchronized (this) {
      mFieldsDirtyFlags = 0x2L;
    }
    ((AbstractPlainBinding) binding).v();
    y();
  }
}
