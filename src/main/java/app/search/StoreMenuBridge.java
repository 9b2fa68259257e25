package app.search;

import android.webkit.JavascriptInterface;

import app.fragment.actions.StoreDetailFragment;
import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;

public final class StoreMenuBridge extends JsBridge {

    public StoreDetailListener listener;

    public StoreMenuBridge(WebBridgeCallbacks callbacks) {
        super(callbacks);
    }

    public void setStoreDetailListener(StoreDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Called by page script on the WebView's bridge thread; does nothing until a listener is set,
     * which must be a StoreDetailFragment.
     */
    @JavascriptInterface
    public void showMenu(String action) {
        if (listener != null) {
            ((StoreDetailFragment)listener).showMenu();
        }
    }
}
