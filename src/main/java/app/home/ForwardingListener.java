/*
 * Routes web chrome callbacks from a hosted page back to the fragment that owns it, picking the
 * fragment type by a kind code fixed at construction. Kind 0 is app.home.WebViewFragment, 1 is
 * ScreenBrightWebFragment, 2 is the renravia WebViewFragment, 3 is the ticket WebViewFragment, and
 * any other code is NoticeWebFragment. Result bundles go to that fragment's listener and URLs to
 * its loader, while onReady does nothing. WebViewFragment builds it with kind 0 and
 * ScreenBrightWebFragment with kind 1.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.request.BundleHandler;
import app.webview.FragmentCallback;
import app.webview.NoticeWebFragment;

/**
 * The kind and the target's actual class must match, because each branch casts target unchecked
 * and a mismatch throws ClassCastException on the first callback.
 */
public final class ForwardingListener implements FragmentCallback {
    public final int kind;
    public final Fragment target;

    /**
     * target is a strong, final reference kept for the listener's whole lifetime.
     */
    public ForwardingListener(final int kind, final Fragment target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The bundle is passed through as received, without being inspected here.
     */
    @Override
    public void onResult(Bundle data) {
        // Kinds 0 and 1 skip a null bundle handler; kinds 2, 3 and the default call it unchecked.
        switch (kind) {
            case 0:
                // Kind 0 reads navigationListener, while kinds 1 to 3 and the default read
                // activityListener.
                WebViewFragment webFragment = (WebViewFragment) target;
                BundleHandler handler = webFragment.navigationListener;
                if (null != handler) {
                    handler.handleBundle(data);
                }
                break;
            case 1:
                // ScreenBrightWebFragment
                ScreenBrightWebFragment screenBrightWebFragment = (ScreenBrightWebFragment) target;
                int screenDefault = ScreenBrightWebFragment.DEFAULT_VALUE;
                BundleHandler handler2 = screenBrightWebFragment.activityListener;
                if (null != handler2) {
                    handler2.handleBundle(data);
                }
                break;
            case 2:
                // RenraViaWebViewFragment
                app.renravia.WebViewFragment renraViaWebViewFragment = (app.renravia.WebViewFragment) target;
                int renraViaDefault = app.renravia.WebViewFragment.DEFAULT_MODE;
                renraViaWebViewFragment.activityListener.handleBundle(data);
                break;
            case 3:
                // TicketWebViewFragment
                app.ticket.WebViewFragment ticketWebViewFragment = (app.ticket.WebViewFragment) target;
                int ticketDefault = app.ticket.WebViewFragment.DEFAULT_KEY;
                ticketWebViewFragment.activityListener.handleBundle(data);
                break;
            default:
                // NoticeWebFragment
                NoticeWebFragment noticeWebFragment = (NoticeWebFragment) target;
                noticeWebFragment.activityListener.handleBundle(data);
        }
    }

    @Override
    public void onUrl(String url) {
        switch (kind) {
            // Kind 0 targets WebViewFragment and calls loadUrl; the other kinds call loadUrl2 with
            // the target's own reloadRequested.
            case 0:
                // HomeFragment
                WebViewFragment webFragment = (WebViewFragment) target;
                webFragment.loadUrl(url);
                break;
            case 1:
                // ScreenBrightWebFragment
                ScreenBrightWebFragment screenBrightWebFragment = (ScreenBrightWebFragment) target;
                int screenDefault = ScreenBrightWebFragment.DEFAULT_VALUE;
                screenBrightWebFragment.loadUrl2(url, screenBrightWebFragment.reloadRequested);
                break;
            case 2:
                // RenraViaWebViewFragment
                app.renravia.WebViewFragment renraViaWebViewFragment = (app.renravia.WebViewFragment) target;
                int renraViaDefault = app.renravia.WebViewFragment.DEFAULT_MODE;
                renraViaWebViewFragment.loadUrl2(url, renraViaWebViewFragment.reloadRequested);
                break;
            case 3:
                // TicketWebViewFragment
                app.ticket.WebViewFragment ticketWebViewFragment = (app.ticket.WebViewFragment) target;
                int ticketDefault = app.ticket.WebViewFragment.DEFAULT_KEY;
                ticketWebViewFragment.loadUrl2(url, ticketWebViewFragment.reloadRequested);
                break;
            default:
                // NoticeWebFragment
                NoticeWebFragment noticeWebFragment = (NoticeWebFragment) target;
                noticeWebFragment.loadUrl2(url, noticeWebFragment.reloadRequested);
        }
    }

    /**
     * Readiness is ignored for every kind.
     */
    @Override
    public void onReady() {
    }
}
