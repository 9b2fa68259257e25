/*
 * FragmentCallback that links the web clients back to BaseWebFragment. Result bundles go to
 * navigationListener and received URLs go through loadUrl, which rebuilds both clients. Only mode
 * 0, the one loadUrl gives its WebViewClient, sets loadFinished on onReady; mode 1, from the
 * chrome client, ignores it.
 */
package app.webview;

import android.os.Bundle;

public final class WebFragmentCallback implements FragmentCallback {
    public final int mode;
    public final BaseWebFragment fragment;

    public WebFragmentCallback(BaseWebFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bundle bundle) {
        int mode = this.mode;
        BaseWebFragment f = this.fragment;
        switch (mode) {
            case 0: {
                f.navigationListener.handleBundle(bundle);
            }
            break;

            default: {
                f.navigationListener.handleBundle(bundle);
            }
        }
    }

    @Override
    public final void onReady() {
        switch (this.mode) {
            case 0: {
                fragment.loadFinished = true;
            }
            break;


            default: {
            }
        }
    }

    @Override
    public final void onUrl(String url) {
        int mode = this.mode;
        BaseWebFragment f = this.fragment;
        switch (mode) {
            case 0: {
                // Loading through loadUrl rather than the WebView directly means headers and
                // membership-based clients are rebuilt for the new URL.
                f.loadUrl(url);
            }
            break;

            default: {
                f.loadUrl(url);
            }
        }
    }
}
