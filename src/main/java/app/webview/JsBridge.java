/*
 * Object exposed to page JavaScript; its methods pass calls on to a WebBridgeCallbacks, most after
 * a null check on the callback. Several strip single and double quotes from names first. reload
 * and setTitle also post a PaymentRef on EventBus. Calls arrive on a WebView background thread, so
 * the fragment posts its WebView work to the main looper.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import model.PaymentRef;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {
    public final WebBridgeCallbacks callback;

    public JsBridge(WebBridgeCallbacks callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void resetBrightness(String param) {
        if (callback != null) {
            callback.onResetBrightness();
        }
    }

    @JavascriptInterface
    public void adjustBrightness(String param) {
        if (callback != null) {
            callback.onAdjustBrightness();
        }
    }

    @JavascriptInterface
    public void setToken(String token) {
        if (token != null && callback != null) {
            callback.onSetToken(token);
        }
    }

    @JavascriptInterface
    public void shouldReloadKomecaHome(String param) {
        if (callback != null) {
            callback.onShouldReloadHome();
        }
    }

    @JavascriptInterface
    public void shouldReload(String param) {
        if (callback != null) {
            callback.onReloadRequested();
        }
    }

    @JavascriptInterface
    public void returnToKomecaHome(String param) {
        if (callback != null) {
            callback.onReturnToHome();
        }
    }

    @JavascriptInterface
    public void getParam(String methodName) {
        if (methodName != null && callback != null) {
            // Quotes are stripped because the name is spliced into a javascript:vm.<name>(...)
            // call; "'done'" becomes done.
            callback.onGetParam(methodName.replace("'", "").replace("\"", ""));
        }
    }

    @JavascriptInterface
    public void setParam(String params) {
        if (params != null && callback != null) {
            callback.onSetParam(params);
        }
    }

    @JavascriptInterface
    public void getVuePhase(String methodName) {
        // A name that is empty after stripping, such as "''", is ignored.
        String value = methodName.replace("'", "").replace("\"", "");
        if (callback != null && ! value.isEmpty()) {
            callback.onGetVuePhase(value);
        }
    }

    @JavascriptInterface
    public void windowClose(String value) {
        if (callback != null) {
            callback.onWindowClose(value);
        }
    }

    @JavascriptInterface
    public void reload(String value) {
        // A non-empty value loses its quotes and goes out as a PaymentRef; the callback is not
        // called.
        if(!value.isEmpty()){
            value = value.replace("'", "").replace("\"", "");
            EventBus.getDefault().post(new PaymentRef(value));
        }
    }

    @JavascriptInterface
    public void getXAuth(String referenceId) {
        String value = referenceId.replace("'", "").replace("\"", "");
        if (callback != null && ! value.isEmpty()) {
            callback.onSendAuthToken(value);
        }
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (callback != null) {
            // A non-empty title is unquoted and posted as a PaymentRef before the callback gets
            // it; an empty title is passed on unchanged.
            if(!title.isEmpty()){
                title = title.replace("'", "").replace("\"", "");
                EventBus.getDefault().post(new PaymentRef(title));
            }
            callback.onSetTitle(title);
        }
    }

}
