/*
 * Exposes the toolbar container, the store select and favourite toggle buttons and a WebView of a
 * store detail layout as final fields, with t holding the root view passed to the constructor. The
 * base binding gets no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewActionsBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout containerToolbar;

  public final MaterialButton selectStoreButton;

  public final MaterialButton toggleFavoriteButton;

  public final WebView webView;

  /** The root view, as the store detail screen names it. */
  public final View t;

  public WebViewActionsBinding(Object _bindingComponent, View _root,
      FrameLayout containerToolbar, MaterialButton selectStoreButton,
      MaterialButton toggleFavoriteButton, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.containerToolbar = containerToolbar;
    this.selectStoreButton = selectStoreButton;
    this.toggleFavoriteButton = toggleFavoriteButton;
    this.webView = webView;
    this.t = _root;
  }
}
