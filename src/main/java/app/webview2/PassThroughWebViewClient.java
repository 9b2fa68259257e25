/*
 * Keeps the base routing but never treats a URL as external. Off-site links skip the type 4
 * hand-off and reach the later path checks or load in place.
 */
package app.webview2;

import android.net.Uri;

import app.webview.FragmentCallback;

public final class PassThroughWebViewClient extends AppWebViewClient {
    public PassThroughWebViewClient(final FragmentCallback fragmentCallback, final boolean b) {
        super(fragmentCallback, b);
    }

    @Override
    public final boolean isExternalUrl(final Uri uri) {
        return false;
    }
}
