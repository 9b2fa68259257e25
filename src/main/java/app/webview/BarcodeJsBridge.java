/*
 * Exposes scanBarcode to page JavaScript through @JavascriptInterface; its body is empty, so a
 * call has no effect.
 */
package app.webview;

import android.webkit.JavascriptInterface;

public final class BarcodeJsBridge {
    @JavascriptInterface
    public void scanBarcode() {
    }
}
