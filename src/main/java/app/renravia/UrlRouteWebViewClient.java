/*
 * Routes URLs that the base AppWebViewClient does not handle to the FragmentCallback as a Bundle
 * request, choosing the request type from the route type fixed at construction. super.handleUrl
 * always runs first, and a Bundle is built only when it returns false. The Bundle holds
 * key_request_type and, in most branches, the URL under key_request_url. handleUrl returns true in
 * every branch, so each URL passed here counts as handled by this client.
 */
package app.renravia;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import app.webview.FragmentCallback;
import app.webview.WindowCloseEvent;

import app.webview2.AppWebChromeClient;
import app.webview2.AppWebViewClient;

import app.home.WebChromeClient2;

import org.greenrobot.eventbus.EventBus;

public final class UrlRouteWebViewClient extends AppWebViewClient {

    public final int routeType;
    /**
     * Chrome client of the same web view; route type 1 reads its popup flag and so needs a
     * WebChromeClient2, or the cast throws.
     */
    public final AppWebChromeClient host;

    public UrlRouteWebViewClient(AppWebChromeClient host, FragmentCallback callback, boolean passwordRecovery, int routeType) {
        super(callback, passwordRecovery);
        this.routeType = routeType;
        this.host = host;
    }

    @Override
    public final boolean handleUrl(final WebView webView, final Uri uri) {
        switch (routeType) {
            // Route 0 sends request type 24 with the URL.
            case 0:
                if (!super.handleUrl(webView, uri)) {

                    Bundle bundle = new Bundle();

                    bundle.putInt("key_request_type", 24);
                    bundle.putString("key_request_url", uri.toString());
                    callback.onResult(bundle);
                }
                return true;

            case 1:

                if (!super.handleUrl(webView, uri)) {

                    // without popup support the request is handled without the url
                    if (!((WebChromeClient2) host).popupAllowed) {
                        // With popups off the request is type 16; with popups on it is type 20 and
                        // carries the URL.
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_request_type", 16);
                        callback.onResult(bundle);

                    } else {

                        Bundle bundle = new Bundle();

                        bundle.putInt("key_request_type", 20);
                        bundle.putString("key_request_url", uri.toString());
                        callback.onResult(bundle);
                    }
                }
                return true;

            case 2:

                if (!super.handleUrl(webView, uri)) {
                    Bundle bundle = new Bundle();
                    String uriS = uri.toString();
                    // A plain substring test: any URL containing /window_close, such as one ending
                    // in /window_close?x=1, posts a WindowCloseEvent on the default EventBus and
                    // sends type 12 without a URL.
                    if (uriS.contains("/window_close")) {
                        EventBus.getDefault().post(new WindowCloseEvent());
                        bundle.putInt("key_request_type", 12);
                    } else {
                        // Any other URL becomes type 7, with the URL and key_transition_from_right
                        // set to false.
                        bundle.putInt("key_request_type", 7);
                        bundle.putBoolean("key_transition_from_right", false);
                        bundle.putString("key_request_url", uri.toString());
                    }
                    callback.onResult(bundle);
                }
                return true;
            // Any route type other than 0, 1 and 2 lands here and sends type 19 with the URL.
            default:

                if (!super.handleUrl(webView, uri)) {

                    Bundle bundle = new Bundle();

                    bundle.putInt("key_request_type", 19);
                    bundle.putString("key_request_url", uri.toString());
                    callback.onResult(bundle);
                }
                return true;
        }
    }
}
