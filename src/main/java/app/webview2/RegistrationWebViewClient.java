/*
 * Reports every navigation on the registration page to the callback while always letting the
 * WebView load it. handleUrl sends request type 17, with key_show_back_button true only when the
 * URL contains from=registration. Both shouldOverrideUrlLoading overloads ignore its result and
 * return false. Each page start hides the soft keyboard, as in the base client.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.webview.FragmentCallback;

public final class RegistrationWebViewClient extends AppWebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        this.handleUrl(webView, webResourceRequest.getUrl());
        // False is returned whatever handleUrl did, so the page always loads here.
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        this.handleUrl(webView, Uri.parse(s));
        return false;
    }

    public RegistrationWebViewClient(final FragmentCallback fragmentCallback) {
        super(fragmentCallback, false);
    }

    @Override
    public final boolean handleUrl(final WebView webView, final Uri uri) {
        final Bundle bundle = new Bundle();
        bundle.putInt("key_request_type", 17);
        // This is a substring test: any URL containing from=registration, including one where the
        // value runs on into more text, gives true, and all other URLs give false.
        bundle.putBoolean("key_show_back_button", uri.toString().contains("from=registration"));
        this.callback.onResult(bundle);
        return false;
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
        // Hides the keyboard as each registration page starts; flag 2 is HIDE_NOT_ALWAYS.
        final InputMethodManager inputMethodManager = (InputMethodManager)webView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 2);
        }
    }
}
