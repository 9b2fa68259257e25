/*
 * JsBridge extension that adds displayStoreSearch for page JavaScript. That method calls
 * AppUtils.showShopReselect with the listener fragment's parent fragment manager.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.util.AppUtils;
import jp.co.zentevex.ua.android.R;

public final class SearchJsBridge extends JsBridge {
    public AccountUpdateScriptListener listener;

    public SearchJsBridge(WebBridgeCallbacks callbacks) {
        super(callbacks);
    }

    public void setAccountUpdateScriptListener(AccountUpdateScriptListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void displayStoreSearch(String params) {
        if (listener != null) {
            // The cast requires the listener to be a MainWebFragment, which
            // MainWebFragment.createJsBridge provides. The params argument is not read.
            MainWebFragment fragment = (MainWebFragment) listener;
            AppUtils.showShopReselect(fragment.getParentFragmentManager(),
                    R.string.title_search_shop,
                    false,
                    false);
        }
    }
}
