/*
 * Home web fragment that tracks two flags set by page requests and uses them to decide what Back
 * does. It also reloads its current page on a komeca PaymentRef. Its chrome client uses
 * ForwardingListener kind 0, so page results reach navigationListener and URLs reach loadUrl.
 */
package app.home;

import android.os.Bundle;

import app.webview.BaseWebFragment;
import app.webview2.AppWebChromeClient;
import splashscreen.MultiTaskHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.PaymentRef;

public final class WebViewFragment extends BaseWebFragment {
    public static final int DEFAULT_VALUE = 0;
    public boolean isPaused = false;
    public boolean isStopped = false;



    @Override
    public final void onReloadRequested() {
        isPaused = true;
    }

    /**
     * isPaused takes precedence over isStopped: it posts komeca so registered fragments reload,
     * then goes back. isStopped alone posts to_komeca_home instead of going back. Neither flag is
     * reset in this class.
     */
    @Override
    public final void onBackRequested() {
        if (isPaused) {
            EventBus.getDefault().post(new PaymentRef("komeca"));
            super.onBackRequested();
        } else if (isStopped) {
            onReturnToHome();
        } else {
            super.onBackRequested();
        }
    }

    @Override
    public final void onShouldReloadHome() {
        isStopped = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setupChromeClient(boolean z) {
        AppWebChromeClient client = new AppWebChromeClient(new ForwardingListener(0, this), new MultiTaskHandler(4), z);
        chromeClient = client;
        binding.webView.setWebChromeClient(client);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef e) {
        if ("komeca".equals(e.kind)) {
            loadUrl(binding.webView.getUrl());
        }
    }

    @Override
    public final void onReturnToHome() {
        EventBus.getDefault().post(new PaymentRef("to_komeca_home"));
    }
}
