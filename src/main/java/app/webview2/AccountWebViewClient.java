/*
 * Routes navigation in an account web page. Both shouldOverrideUrlLoading overloads feed
 * handleUrl, which here replaces the base routing entirely, so only two kinds of URL are
 * intercepted. A URL containing the member withdrawal address goes to the callback as request type
 * 8 with the URL, and one containing /tutorial goes as type 13; all other URLs load in the
 * WebView. With no callback, nothing is intercepted. Each page start hides the soft keyboard, as
 * in the base client.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.webview.FragmentCallback;

public final class AccountWebViewClient extends AppWebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        return this.handleUrl(webView, webResourceRequest.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return this.handleUrl(webView, Uri.parse(s));
    }

    public AccountWebViewClient(final FragmentCallback fragmentCallback, final boolean b) {
        super(fragmentCallback, b);
    }

    @Override
    public final boolean handleUrl(final WebView webView, final Uri uri) {
        if (this.callback == null) {
            return false;
        }
        uri.toString();
        // The withdrawal check runs before the /tutorial check, so a URL matching both is reported
        // as type 8.
        if (uri.toString().contains("https://web.exampleapp/member/withdrawal")) {
            final Bundle bundle = new Bundle();
            bundle.putInt("key_request_type", 8);
            bundle.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle);
            return true;
        }
        if (uri.toString().contains("/tutorial")) {
            final Bundle bundle2 = new Bundle();
            bundle2.putInt("key_request_type", 13);
            this.callback.onResult(bundle2);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isExternalUrl(final Uri uri) {
        // A URI counts as external when it has no host or its host lacks the main site's host
        // text. This is a substring match, so any longer host containing that text also counts as
        // internal.
        final String host = uri.getHost();
        return host == null || !host.contains("web.example");
    }

    @Override
    public final void onPageCommitVisible(final WebView webView, final String s) {
        super.onPageCommitVisible(webView, s);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // Hides the keyboard as each page starts so it does not stay open over the new page. Flag
        // 2 is InputMethodManager.HIDE_NOT_ALWAYS.
        final InputMethodManager inputMethodManager = (InputMethodManager)webView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 2);
        }
    }
}
