package app.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBaseBinding extends androidx.databinding.e_2 {

  /**
   * Holds only the web view, assigned once to a final field.
   */
  public WebViewBaseBinding(Object bindingComponent, View root, final WebView webView) {
    super(0, root, bindingComponent);
    this.webView = webView;
  }

  public final WebView webView;
}
