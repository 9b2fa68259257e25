/*
 * Binds the order confirm layout. mapBindings gives a four-slot array with the root frame at 0 and
 * the message, confirm button and close button at 1 to 3, and the constructor passes the close
 * button (3) and the confirm button (2) to the base. With no variables, rebinding only moves a
 * lock-guarded dirty flag between 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class OrderConfirmBinding extends OrderConfirmBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(R.id.order_confirm_button, 2);
    sViewsWithIds.put(R.id.close_button, 3);
  }

  public OrderConfirmBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private OrderConfirmBinding(final View root, final Object[] bindings) {
    super(null, root, (ImageButton) bindings[3], (MaterialButton) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the data binding tag id, so the library can find the
    // binding from the view.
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
