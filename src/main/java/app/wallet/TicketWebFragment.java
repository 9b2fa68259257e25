/*
 * A wallet ticket web page that reloads its current URL whenever a payment event of kind ticket is
 * posted on the event bus, on the main thread.
 */
package app.wallet;

import android.webkit.WebView;

import app.webview.ViewPagerWebFragment;

import org.greenrobot.eventbus.Subscribe;

import model.PaymentRef;

import org.greenrobot.eventbus.ThreadMode;

public class TicketWebFragment extends ViewPagerWebFragment {

    public final static int DEFAULT_TAB = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef paymentRef) {
        // The literal comes first, so a null kind simply does not match.
        if ("ticket".equals(paymentRef.kind)) {
            WebView webView = binding.webView;
            webView.loadUrl(webView.getUrl());
        }
    }
}
