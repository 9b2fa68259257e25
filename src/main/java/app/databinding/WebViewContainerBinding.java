/*
 * Exposes the toolbar container, a WebView and the root ConstraintLayout of a web page layout as
 * final fields, set once by the constructor with no observable fields in the base binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebViewContainerBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout containerToolbar;

  public final WebView webView;

  public final ConstraintLayout rootLayout;

  public WebViewContainerBinding(Object _bindingComponent, View _root,
      FrameLayout containerToolbar, WebView webView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.containerToolbar = containerToolbar;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }
}
