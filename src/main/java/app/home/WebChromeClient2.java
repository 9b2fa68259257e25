package app.home;

import android.os.Message;
import android.webkit.WebView;

import app.renravia.UrlRouteWebViewClient;
import app.webview.FragmentCallback;
import app.webview2.AppWebChromeClient;

import splashscreen.MultiTaskHandler;

/**
 * A chrome client whose popup windows route their URLs by route (see UrlRouteWebViewClient): 1 for
 * the my-page event page, 2 for the ticket page, any other for the notice page.
 */
public final class WebChromeClient2 extends AppWebChromeClient {
    public final int route;

    public WebChromeClient2(FragmentCallback callback, MultiTaskHandler state, boolean popupAllowed, int route) {
        super(callback, state, popupAllowed);
        this.route = route;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView popup = new WebView(webView.getContext());
        popup.setWebViewClient(new UrlRouteWebViewClient(this, this.callback, this.popupAllowed, this.route));
        ((WebView.WebViewTransport) message.obj).setWebView(popup);
        message.sendToTarget();
        return true;
    }
}
