/*
 * Base WebViewClient for the app's web fragments. Every navigation goes through handleUrl, which
 * tests the URL against an ordered chain of patterns and turns a match into a Bundle keyed by
 * key_request_type for FragmentCallback.onResult. A true result stops the WebView from loading the
 * URL; false lets it load. isExternalUrl decides using trustedHosts and the open query parameter,
 * and subclasses override handleUrl or isExternalUrl to change routing. loggedIn gates pages that
 * need membership, and a main-frame load error blanks the page, keeps its URL in currentUrl and
 * shows a connection error dialog.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dynamite.ConnectionUtil;
import app.main.listeners.DismissClickListener;
import app.webview.FragmentCallback;
import app.webview.WindowCloseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class AppWebViewClient extends WebViewClient {
    public final FragmentCallback callback;
    public static final int DEFAULT_TYPE;
    public String currentUrl;
    public boolean loggedIn;
    /**
     * Hosts of the three site roots, parsed once. A hierarchical URL whose host is outside this
     * list is treated as external.
     */
    public final List trustedHosts;

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        return this.handleUrl(webView, webResourceRequest.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return this.handleUrl(webView, Uri.parse(s));
    }

    public AppWebViewClient(final FragmentCallback callback, final boolean b) {
        this.loggedIn = false;
        // Hosts are compared by exact equality, so a subdomain of one of these sites is not in the
        // list.
        this.trustedHosts = Arrays.asList(Uri.parse("https://web.example").getHost(), Uri.parse("https://account.example").getHost(), Uri.parse("https://auth.example").getHost());
        this.callback = callback;
        this.loggedIn = b;
    }

    // Returns true when the URL was handed to the callback instead of being loaded.
    public boolean handleUrl(final WebView webView, final Uri uri) {
        // Without a callback nothing is intercepted, and every URL loads in place.
        if (this.callback == null) {
            return false;
        }
        uri.toString();
        // A URL starting with the souvenir scheme is reported as type 23. Every occurrence of the
        // scheme text is replaced by https, and the rest of the URL is kept.
        if (uri.toString().startsWith("zentevex-souvenir")) {
            final Bundle bundle = new Bundle();
            bundle.putInt("key_request_type", 23);
            bundle.putString("key_souvenir_url", uri.toString().replace("zentevex-souvenir", "https"));
            this.callback.onResult(bundle);
            return true;
        }
        boolean b = true;
        // The member gate fires only for a logged-out user on a hierarchical URL whose
        // require_member parameter is true, for example "1" or "true"; "0" or "false" does not
        // count. isHierarchical is checked first because query lookup on an opaque URI such as
        // tel: throws.
        if (this.loggedIn || !uri.isHierarchical() || !uri.getBooleanQueryParameter("require_member", false)) {
            b = false;
        }
        if (b) {
            final Bundle bundle2 = new Bundle();
            bundle2.putInt("key_request_type", 16);
            this.callback.onResult(bundle2);
            return true;
        }
        // The top page is reported as type 5 but not consumed: there is no return here, so
        // matching continues and the URL may still hit a later case or load.
        if (uri.toString().contains("/top")) {
            final Bundle bundle3 = new Bundle();
            bundle3.putInt("key_request_type", 5);
            this.callback.onResult(bundle3);
        }
        if (uri.toString().contains("/tutorial")) {
            final Bundle bundle4 = new Bundle();
            bundle4.putInt("key_request_type", 13);
            this.callback.onResult(bundle4);
            return true;
        }
        // The external check runs before the path checks below, so a products or store path on an
        // untrusted host goes out as type 4 instead.
        if (this.isExternalUrl(uri)) {
            final Bundle bundle5 = new Bundle();
            bundle5.putInt("key_request_type", 4);
            bundle5.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle5);
            return true;
        }
        // Product pages and the exact order-detail URL go out as type 7, with
        // key_transition_from_right false.
        if (uri.toString().contains("app/products") || uri.toString().equals("https://web.exampleapp/account/orders/detail")) {
            final Bundle bundle6 = new Bundle();
            bundle6.putInt("key_request_type", 7);
            bundle6.putBoolean("key_transition_from_right", false);
            bundle6.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle6);
            return true;
        }
        if (uri.toString().contains("app/store")) {
            final Bundle bundle7 = new Bundle();
            bundle7.putInt("key_request_type", 9);
            bundle7.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle7);
            return true;
        }
        // A store-list URL with an address query sends only that address value as type 14; an
        // empty address still counts. Without the query, the whole URL goes as type 1.
        if (uri.toString().contains("store/list")) {
            final String queryParameter = uri.getQueryParameter("address");
            if (queryParameter != null) {
                final Bundle bundle8 = new Bundle();
                bundle8.putInt("key_request_type", 14);
                bundle8.putString("key_request_url", queryParameter);
                this.callback.onResult(bundle8);
            } else {
                final Bundle bundle9 = new Bundle();
                bundle9.putInt("key_request_type", 1);
                bundle9.putString("key_request_url", uri.toString());
                this.callback.onResult(bundle9);
            }
            return true;
        }
        final String string = uri.toString();
        // Telephone links are opaque URIs, so isExternalUrl returns false for them and they reach
        // this type 10 case.
        if (string.contains("tel:") || string.contains("app/tel")) {
            final Bundle bundle10 = new Bundle();
            bundle10.putInt("key_request_type", 10);
            bundle10.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle10);
            return true;
        }
        if (uri.toString().contains("https://web.exampleapp/member/withdrawal")) {
            final Bundle bundle11 = new Bundle();
            bundle11.putInt("key_request_type", 8);
            bundle11.putString("key_request_url", uri.toString());
            this.callback.onResult(bundle11);
            return true;
        }
        // WindowCloseEvent is posted on the default EventBus before the callback gets type 12, so
        // subscribers hear of the close as well.
        if (uri.toString().contains("/window_close")) {
            EventBus.getDefault().post(new WindowCloseEvent());
            final Bundle bundle12 = new Bundle();
            bundle12.putInt("key_request_type", 12);
            this.callback.onResult(bundle12);
            return true;
        }
        // Card and stamp-benefit pages send logged-out users the same type 16 request as the
        // member gate above. For logged-in users they fall through and the page loads.
        if ((uri.toString().contains("add_credit_card") || uri.toString().contains("convert_stamp_benefits")) && !this.loggedIn) {
            final Bundle bundle13 = new Bundle();
            bundle13.putInt("key_request_type", 16);
            this.callback.onResult(bundle13);
            return true;
        }
        if (uri.toString().contains("shop-select")) {
            final Bundle bundle14 = new Bundle();
            bundle14.putInt("key_request_type", 18);
            this.callback.onResult(bundle14);
            return true;
        }
        return false;
    }

    public boolean isExternalUrl(final Uri uri) {
        final String host = uri.getHost();
        // External means hierarchical and either open=external, no host, or a host not in
        // trustedHosts. A trusted page with open=external is therefore external, while opaque URIs
        // such as tel: never are.
        return uri.isHierarchical() && (("external".equals(uri.getQueryParameter("open"))) || (host == null || !this.trustedHosts.contains(host)));
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // Hides the soft keyboard as each page starts so it does not carry over from the previous
        // page; flag 2 is HIDE_NOT_ALWAYS.
        final InputMethodManager inputMethodManager = (InputMethodManager)webView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 2);
        }
    }

    @Override
    public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Sub-resource failures are ignored; only a failing main page triggers the recovery below.
        // The callback is told the page is ready, the failing URL is kept, the error page is
        // replaced by an empty HTML body, and then the dialog opens with a DismissClickListener on
        // this client.
        if (webResourceRequest.isForMainFrame()) {
            this.callback.onReady();
            this.currentUrl = webView.getUrl();
            webView.loadDataWithBaseURL("", "<HTML><BODY></BODY></HTML>", "text/html", "utf-8", "");
            ConnectionUtil.showErrorDialog(webView.getContext(), new DismissClickListener(4, this));
        }
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
