/*
 * Routes navigation on the login page. Both shouldOverrideUrlLoading overloads pass through
 * handleUrl, which replaces the base routing with two substring checks. A URL containing
 * registration.html goes to the callback as request type 11, and one containing login goes as type
 * 15; both are consumed. Any other URL loads normally.
 */
package app.webview2;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.webview.FragmentCallback;

public final class LoginWebViewClient extends AppWebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        return this.handleUrl(webView, webResourceRequest.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return this.handleUrl(webView, Uri.parse(s));
    }

    public LoginWebViewClient(final FragmentCallback fragmentCallback) {
        // Always starts logged out, though this handleUrl never reads loggedIn.
        super(fragmentCallback, false);
    }

    @Override
    public final boolean handleUrl(final WebView webView, final Uri uri) {
        uri.toString();
        // Registration is tested first, so a URL matching both patterns is reported as type 11.
        if (uri.toString().contains("registration.html")) {
            final Bundle bundle = new Bundle();
            bundle.putInt("key_request_type", 11);
            this.callback.onResult(bundle);
            return true;
        }
        if (uri.toString().contains("login")) {
            final Bundle bundle2 = new Bundle();
            bundle2.putInt("key_request_type", 15);
            this.callback.onResult(bundle2);
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
    }
}
