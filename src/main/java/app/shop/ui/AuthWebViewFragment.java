/*
 * Reloads the current web page with an auth=true query parameter when a LoginEvent is delivered on
 * the main thread.
 */
package app.shop.ui;

import org.greenrobot.eventbus.Subscribe;

import model.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.webview.BaseWebFragment;

public class AuthWebViewFragment extends BaseWebFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        String url = binding.webView.getUrl();
        if (url.contains("?")) {
            binding.webView.loadUrl(url + "&auth=true");
        } else {
            binding.webView.loadUrl(url + "?auth=true");
        }
    }

}
