/*
 * Abstract binding base that holds a single WebView, fixed at construction, and watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBaseBinding extends androidx.databinding.ViewDataBinding {

  public WebViewBaseBinding(Object bindingComponent, View root, final WebView webView) {
    super(bindingComponent, root, 0);
    this.webView = webView;
  }

  public final WebView webView;
}
