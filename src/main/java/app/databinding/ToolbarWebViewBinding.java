/*
 * Exposes the toolbar container, a Material toolbar, a WebView and the root ConstraintLayout of a
 * web page layout as final fields, set once by the constructor with no observable fields in the
 * base binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarWebViewBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout containerToolbar;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public final ConstraintLayout rootLayout;

  public ToolbarWebViewBinding(Object _bindingComponent, View _root,
      FrameLayout containerToolbar, MaterialToolbar toolbar, WebView webView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.containerToolbar = containerToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }
}
