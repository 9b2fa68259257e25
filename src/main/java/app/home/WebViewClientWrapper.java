/*
 * Web view client whose URL handling depends on a mode. Mode 0 consumes every URL and sends those
 * the base class did not handle to the callback as request type 22 with the URL. Mode 1 defers to
 * the base class. Any other mode only sets the page background and lets the web view load the URL.
 */
package app.home;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import app.webview.FragmentCallback;
import app.webview2.AppWebViewClient;

public final class WebViewClientWrapper extends AppWebViewClient {
    public final int mode;

    public WebViewClientWrapper(FragmentCallback callback, boolean b, final int mode) {
        super(callback, b);
        this.mode = mode;
    }

    @Override
    public final boolean handleUrl(WebView webView, Uri url) {
        switch (mode) {
            case 0:
                if (!super.handleUrl(webView, url)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_request_type", 22);
                    bundle.putString("key_request_url", url.toString());
                    callback.onResult(bundle);
                }
                return true;
            case 1:
                return super.handleUrl(webView, url);
            default:
                if (callback != null) {
                    // The buying-ticket confirm page gets a white background and every other page
                    // a light grey; with no callback the colour is left unchanged.
                    if (url.toString().contains("/app/wallet/buying-ticket-confirm.html")) {
                        webView.setBackgroundColor(Color.WHITE);
                    } else {
                        webView.setBackgroundColor(Color.parseColor("#F1F1F1"));
                    }
                }
                return false;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(webView, url);
                break;
            default:
                super.onPageFinished(webView, url);
        }
    }

}
