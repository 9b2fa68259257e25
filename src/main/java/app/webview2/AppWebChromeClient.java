/*
 * Supplies WebView chrome behaviour for the app's web fragments: new windows, page titles and file
 * choosing. onCreateWindow opens each popup in a fresh WebView routed by UrlRouteWebViewClient.
 * onReceivedTitle forwards real titles, with the current URL, to the callback as request type 6.
 * onShowFileChooser branches on the MultiTaskHandler's type. state is declared as WebViewHandler
 * but is always set from a MultiTaskHandler in the constructor, which is what lets the cast in
 * onShowFileChooser succeed.
 */
package app.webview2;

import android.os.Bundle;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.renravia.UrlRouteWebViewClient;
import app.home.ScreenBrightWebFragment;
import app.webview.BaseWebFragment;
import app.webview.BaseWebFragment2;
import app.webview.FragmentCallback;
import app.webview.NoticeWebFragment;

import splashscreen.MultiTaskHandler;

import webview.WebViewHandler;

public class AppWebChromeClient extends WebChromeClient {
    public final FragmentCallback callback;
    public final WebViewHandler state;
    /**
     * Passed on to each popup's UrlRouteWebViewClient.
     */
    public boolean popupAllowed;

    public AppWebChromeClient(final FragmentCallback callback, final MultiTaskHandler state, final boolean popupAllowed) {
        this.callback = callback;
        this.state = state;
        this.popupAllowed = popupAllowed;
    }

    @Override
    public boolean onCreateWindow(final WebView webView, final boolean b, final boolean b2, final Message message) {
        // The popup gets its own WebView in the same context. Handing it back through the
        // WebViewTransport in message.obj and sending the message is how the WebView learns where
        // to load the new window; returning true confirms the window was created.
        final WebView webView2 = new WebView(webView.getContext());
        webView2.setWebViewClient(new UrlRouteWebViewClient(this, this.callback,
                this.popupAllowed, 2));
        ((WebView.WebViewTransport)message.obj).setWebView(webView2);
        message.sendToTarget();
        return true;
    }

    @Override
    public final void onReceivedTitle(final WebView webView, final String s) {
        super.onReceivedTitle(webView, s);
        // A title equal to the current URL is dropped. A null title passes this check and is
        // forwarded as null.
        if (s != null && s.equals(webView.getUrl())) {
            return;
        }
        if (this.callback != null) {
            final Bundle bundle = new Bundle();
            bundle.putInt("key_request_type", 6);
            bundle.putString("key_request_title", s);
            bundle.putString("key_request_url", webView.getUrl());
            this.callback.onResult(bundle);
        }
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView, final ValueCallback valueCallback, final FileChooserParams fileChooserParams) {
        final WebViewHandler state = this.state;
        // Types 5, 13, 12, 9, 8 and 4 each read a constant from their matching fragment class; any
        // other type reads BaseWebFragment's.
        switch (((MultiTaskHandler)state).type) {
            default: {
                final int mode = BaseWebFragment.initialMode;
                break;
            }

            case 5: {
                final int mode = ScreenBrightWebFragment.DEFAULT_VALUE;
                break;
            }

            case 13: {
                final int type = NoticeWebFragment.DEFAULT_TYPE;
                break;
            }

            case 12: {
                final int requestType = BaseWebFragment2.NO_REQUEST_TYPE;
                break;
            }

            case 9: {
                final int key = app.ticket.WebViewFragment.DEFAULT_KEY;
                break;
            }

            case 8: {
                final int mode = app.renravia.WebViewFragment.DEFAULT_MODE;
                break;
            }

            case 4: {
                final int mode = app.home.WebViewFragment.DEFAULT_VALUE;
                break;
            }
        }
        // Returning true claims the chooser request from the WebView.
        return true;
    }
}
