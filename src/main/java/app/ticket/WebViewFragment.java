/*
 * Shows web content in a WebView under a toolbar with a close button, filling in
 * BaseWebFragment2's hooks for the web view, its JavaScript bridge, its chrome client and page
 * events. binding is assigned in onCreateView, and getWebView, setupChromeClient, onJsEvent and
 * onEvent all read it, so they depend on the view having been created. As an EventBus subscriber
 * it handles PaymentRef events: one kind reloads the current page with a fresh uuid parameter and
 * request headers, and another pops the back stack.
 */
package app.ticket;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarWebViewBinding;
import app.home.ForwardingListener;
import app.home.WebChromeClient2;
import app.actions.ActionClickListener;
import model.PaymentRef;
import splashscreen.MultiTaskHandler;
import app.webview.BaseWebFragment2;
import app.webview.JsBridge;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public class WebViewFragment extends BaseWebFragment2 {

    public static final int DEFAULT_KEY;

    static {
        DEFAULT_KEY = 0;
    }

    public ToolbarWebViewBinding binding;

    @Override
    public final JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    @Override
    public final void onBackRequested() {
    }

    @Override
    public final WebView getWebView() {
        return binding.webView;
    }

    @Override
    public final void setupChromeClient(boolean isLegacy) {
        // Passes isLegacy through to WebChromeClient2 unchanged.
        binding.webView.setWebChromeClient(
            new WebChromeClient2(
                new ForwardingListener(3, this),
                new MultiTaskHandler(9),
                isLegacy,
                2
            )
        );
    }

    @Override
    public final void onSetTitle(String title) {
    }

    /**
     * Sets the toolbar title to eventName only while the web view is still showing ctxUrl, so an
     * event from a page already left does not rename the toolbar.
     */
    @Override
    public final void onJsEvent(String eventName, String ctxUrl) {
        ToolbarWebViewBinding binding = this.binding;
        if (binding.webView != null) {
            String eventUrl = binding.webView.getUrl();
            if (eventUrl != null && eventUrl.equals(ctxUrl)) {
                this.binding.toolbar.setTitle(eventName);
            }
        } else if (binding.toolbar != null) {
            binding.toolbar.setTitle(binding.webView.getTitle());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        this.binding = (ToolbarWebViewBinding) DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_web_view,
            container,
            false
        );
        this.binding.toolbar.setNavigationIcon(R.drawable.ic_close_icon);
        // Clicks on the close icon go to an ActionClickListener holding this fragment.
        this.binding.toolbar.setNavigationOnClickListener(
            new ActionClickListener(7, this)
        );
        return this.binding.getRoot();
    }

    /**
     * MAIN delivers on the UI thread, where WebView calls must run. Events arrive only while this
     * fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef event) {
        if ("komeca".equals(event.kind)) {
            String url = this.binding.webView.getUrl();
            // Appends a random uuid query parameter so that every reload URL differs from the one
            // already loaded.
            Uri uri = Uri
                .parse(url)
                .buildUpon()
                .appendQueryParameter("uuid", UUID.randomUUID().toString())
                .build();
            // The round trip through URL only checks the form. On MalformedURLException, url still
            // holds the page's current address, so the page reloads without the uuid.
            try {
                url = new URL(uri.toString()).toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            CustomApplication app = (CustomApplication) this.requireActivity().getApplication();
            // Sends the application's requestInfo with the reload.
            binding.webView.loadUrl(url, AppInfoUtil.getRequestHeaders(requireContext(), app.requestInfo));
        } else if ("ticket".equals(event.kind)) {
            // With flags 0, pops every entry above the one named "j" and keeps "j" itself. If no
            // such entry exists, nothing is popped.
            getParentFragmentManager().popBackStack("j", 0);
        }
    }

}
