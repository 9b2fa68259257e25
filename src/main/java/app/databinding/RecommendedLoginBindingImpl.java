/*
 * Binds the recommended-login layout by mapping its root FrameLayout to slot 0 and eight views
 * found by id to slots 1 to 8, then passes the four that the base exposes. A single dirty bit in
 * dirtyFlags records that a rebind is pending, and the binding pass itself only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class RecommendedLoginBindingImpl extends RecommendedLoginBinding {

  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, with every bit set, and becomes 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recommended_title, 1);
    viewIds.put(R.id.recommended_message, 2);
    viewIds.put(R.id.login_register_container, 3);
    viewIds.put(R.id.login_button, 4);
    viewIds.put(R.id.register_button, 5);
    viewIds.put(R.id.divider_view, 6);
    viewIds.put(R.id.display_check_box, 7);
    viewIds.put(R.id.close_button, 8);
  }

  public RecommendedLoginBindingImpl(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private RecommendedLoginBindingImpl(View view, Object[] bindings) {
    // Slot 8 is close_button, slot 7 display_check_box, slot 4 login_button and slot 5
    // register_button, as set in the viewIds table.
    super(null, view, (ImageButton) bindings[8], (CheckBox) bindings[7], (TextView) bindings[4],
        (MaterialButton) bindings[5]);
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
