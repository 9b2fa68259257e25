/*
 * Web fragment for a notice page. It inflates the common web view layout and adds a custom toolbar
 * whose title is a string resource formatted with the cart view model's cachedKey. Each time the
 * view is built it records the current time under key_notice_list_show_date. Toolbar back pops the
 * parent back stack, and the chrome client is a WebChromeClient2. Bridges, loading and WebView
 * lifecycle come from BaseWebFragment2.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebViewContainerBinding;
import app.dialogs.ToolbarListener;
import app.home.ForwardingListener;
import app.home.WebChromeClient2;
import app.menu.CartViewModel;
import splashscreen.MultiTaskHandler;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.util.AppInfoUtil;

public class NoticeWebFragment extends BaseWebFragment2 implements ToolbarListener {
    public static final int DEFAULT_TYPE = 0;
    public WebViewContainerBinding binding;
    public CartViewModel viewModel;

    public NoticeWebFragment() {

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_common_web_view, container, false);
        // Activity-scoped, so this is the CartViewModel instance that other fragments of the same
        // activity also get.
        viewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);

        CustomToolbar toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        String title = getString(jp.co.zentevex.ua.android.R.string.your_information, viewModel.cachedKey);
        toolbar.updateToolbarWithMenu(title,
                false, true, "back", false);
        binding.containerToolbar.addView(toolbar);

        // Written on every onCreateView in epoch milliseconds, so it holds the latest time the
        // notice view was built.
        AppInfoUtil.saveLong(requireContext(), "key_notice_list_show_date", System.currentTimeMillis());

        return binding.getRoot();
    }

    @Override
    public final void onSetTitle(String title) {

    }

    @NonNull
    @Override
    public final WebView getWebView() {
        // binding is set in onCreateView, so calling this earlier throws NullPointerException.
        return binding.webView;
    }

    @Override
    public final void onBackRequested() {

    }

    /**
     * Replaces the base chrome client with a WebChromeClient2; isMember comes from
     * BaseWebFragment2.onViewCreated.
     */
    @Override
    public final void setupChromeClient(boolean isMember) {
        getWebView().setWebChromeClient(new WebChromeClient2(
                new ForwardingListener(4, this),
                new MultiTaskHandler(13),
                isMember,
                3
        ));
    }

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {
        getParentFragmentManager().popBackStack();
    }
}
