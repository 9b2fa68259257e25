/*
 * Binds a web page layout with its ConstraintLayout root in slot 0 and the toolbar container and
 * WebView found by id in slots 1 and 2, and passes all three to the base binding. dirtyFlags holds
 * one bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class WebViewContainerBindingImpl extends WebViewContainerBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container_toolbar, 1);
    viewIds.put(R.id.web_view, 2);
  }

  public WebViewContainerBindingImpl(View view) {
    // Three slots: the root plus two ids.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private WebViewContainerBindingImpl(View view, Object[] bindings) {
    // Slot 0 becomes rootLayout, so the root view and rootLayout are the same object.
    super(null, view, (FrameLayout) bindings[1], (WebView) bindings[2],
        (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
    // Returns false for every id, so no variable can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
