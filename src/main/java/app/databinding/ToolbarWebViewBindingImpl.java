/*
 * Binds the web page layout, mapping its ConstraintLayout root to slot 0 and the app bar, toolbar
 * container, toolbar and WebView by id to slots 1 to 4. Slots 2, 3, 4 and 0 go to the base
 * binding, and dirtyFlags holds one bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

public final class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar_layout, 1);
    viewIds.put(R.id.container_toolbar, 2);
    viewIds.put(R.id.toolbar_webview, 3);
    viewIds.put(R.id.web_view, 4);
  }

  public ToolbarWebViewBindingImpl(View view) {
    // Five slots: the root plus four ids.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private ToolbarWebViewBindingImpl(View view, Object[] bindings) {
    super(null, view, (FrameLayout) bindings[2], (MaterialToolbar) bindings[3],
        (WebView) bindings[4], (ConstraintLayout) bindings[0]);
    // rootLayout is slot 0, so this clears the root's plain tag; the keyed tag set next is kept
    // apart from it.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the next pass.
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
