/*
 * Binds the store detail layout: the ConstraintLayout root is slot 0 and five ids fill slots 1 to
 * 5, of which the toolbar container, the two buttons and the WebView go to the base binding. One
 * dirty bit tracks a pending rebind, and the binding pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class WebViewActionsBindingImpl extends WebViewActionsBinding {

  public static final SparseIntArray viewIds;

  /**
   * Starts at -1 and is replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container_toolbar, 1);
    viewIds.put(R.id.web_view, 2);
    viewIds.put(R.id.action_layout, 3);
    viewIds.put(R.id.toggle_favorite, 4);
    viewIds.put(R.id.select_store_button, 5);
  }

  public WebViewActionsBindingImpl(View view) {
    // Six slots: the root plus five ids.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private WebViewActionsBindingImpl(View view, Object[] bindings) {
    // Slot 5 is select_store_button and slot 4 is toggle_favorite, so the base gets them as
    // selectStoreButton and then toggleFavoriteButton.
    super(null, view, (FrameLayout) bindings[1], (MaterialButton) bindings[5],
        (MaterialButton) bindings[4], (WebView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
