/*
 * Binds a dialog layout whose root FrameLayout sits at slot 0 and whose message, buttons and
 * divider are mapped by id into slots 1 to 6. Four of those views are handed to the base binding,
 * and the rest of the class only tracks one dirty bit that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class LoginDialogBindingImpl extends OrderMessageBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.message, 1);
    viewIds.put(R.id.register_button, 2);
    viewIds.put(R.id.divider_view, 3);
    viewIds.put(R.id.login_button, 4);
    viewIds.put(R.id.app_member_button, 5);
    viewIds.put(R.id.close_button, 6);
  }

  public LoginDialogBindingImpl(View view) {
    // Seven slots: the root plus the six ids in viewIds.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private LoginDialogBindingImpl(View view, Object[] bindings) {
    // The arguments are slots 5, 6, 4 and 2, that is the app member, close, login and register
    // views, in the order the base constructor takes them.
    super(null, view, (TextView) bindings[5], (ImageButton) bindings[6], (TextView) bindings[4],
        (MaterialButton) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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
