/*
 * Web page fragment that can raise the window to full brightness and later restore it. It reloads
 * its page on komeca payment events and loads its key_web_url argument when resumed with no page
 * shown. Brightness changes are posted to the main thread through ScreenBrightnessTask, and any
 * raised value is restored on pause. The back-stack listener is added in onResume and removed in
 * onPause.
 */
package app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.webview.ViewPagerWebFragment;
import app.webview2.AppWebChromeClient;
import splashscreen.MultiTaskHandler;

import model.PaymentRef;

public class ScreenBrightWebFragment extends ViewPagerWebFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Non-null only while brightness is raised. It holds the value to restore, which may be the
     * window's negative value for the system default.
     */
    public Float savedBrightness;
    public final DeferredAction backStackListener = new DeferredAction(1, this);

    public final void onLoadUrlRequested(String url) {

    }

    @Override
    public final void setupChromeClient(boolean z) {
        AppWebChromeClient client = new AppWebChromeClient(new ForwardingListener(1, this), new MultiTaskHandler(5), z);
        binding.webView.setWebChromeClient(client);
    }

    /**
     * true saves the current value and sets 1.0, the maximum. false restores and clears the saved
     * value, or, if nothing was saved, reapplies the attributes unchanged. Calling true twice
     * overwrites the saved value with 1.0.
     */
    public final void setScreenBrightness(boolean i) {
        float oldValue;
        float newValue;

        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (i) {
            // Save the current screen brightness
            oldValue = params.screenBrightness;
            savedBrightness = oldValue;
            newValue = 1.0f;
            params.screenBrightness = newValue;
        } else if (null != savedBrightness) {
            newValue = savedBrightness;
            params.screenBrightness = newValue;
            savedBrightness = null;
        }
        requireActivity().getWindow().setAttributes(params);
    }

    @Override
    public final void onResetBrightness() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ScreenBrightnessTask(this, 0));
    }

    @Override
    public final void onAdjustBrightness() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ScreenBrightnessTask(this, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (null != savedBrightness) {
            setScreenBrightness(false);
        }
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef e) {
        if ("komeca".equals(e.kind)) {
            loadUrl2(binding.webView.getUrl(), true);
        } else if ("to_komeca_home".equals(e.kind)) {
            // popBackStack with a null name and flag 1, POP_BACK_STACK_INCLUSIVE, pops every entry
            // before the reload.
            requireActivity().getSupportFragmentManager().popBackStack(null, 1);
            loadUrl2(binding.webView.getUrl(), true);
        }

    }

    @Override
    public final void onReturnToHome() {
        requireActivity().getSupportFragmentManager().popBackStack(null, 1);
        loadUrl2(binding.webView.getUrl(), true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null URL means nothing has loaded yet, so the argument is loaded once and later
        // resumes keep the current page.
        if (null == binding.webView.getUrl()) {
            Bundle arguments = getArguments();
            if (null != arguments) {
                String url = arguments.getString("key_web_url");
                loadUrl2(url, true);
            }
        }
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

}
