/*
 * Binds a layout whose root is the WebView itself: a one-slot mapBindings call with no id map
 * returns only the root, which goes to the base. A lock-guarded dirty flag, 0x1 after
 * invalidateAll and 0 after executeBindings, is the only binding state.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import jp.co.zentevex.ua.android.R;

public final class WebViewBinding extends WebViewBaseBinding {

  public long mFieldsDirtyFlags = -1L;

  public WebViewBinding(final View root) {
    super(null, root, (WebView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
    // The web view is the root, so this clears the root's layout tag.
    webView.setTag(null);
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
