package app.search;

import android.os.Handler;
import android.os.Looper;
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
     * Called by page script on the WebView's bridge thread, handed on to the main thread; does
     * nothing until a listener is set, which must be a StoreDetailFragment.
     */
    @JavascriptInterface
    public void showMenu(String action) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(((StoreDetailFragment)listener)::showMenu);
        }
    }
}
