/*
 * Web fragment that shares a URL from the page as plain text. Its bridge is a ShareJsBridge
 * pointing back at this fragment, so a page call to share sets shareText and triggers
 * shareContent. The toolbar's close action also calls shareContent. The view is the common web
 * view layout, and the custom toolbar is added after the base class's view setup. Toolbar back
 * pops the parent back stack.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewContainerBinding;
import app.dialogs.ToolbarListener;

import androidx.transition.TransitionInflater;

import jp.co.zentevex.custom_view.CustomToolbar;

public class ShareableWebFragment extends BaseWebFragment2 implements NoticeJavascriptListener, ToolbarListener {

    public WebViewContainerBinding binding;
    public String shareText;
    public CustomToolbar toolbar;

    public ShareableWebFragment() {
    }

    @Override
    public final JsBridge createJsBridge() {
        // BaseWebFragment2 registers this bridge as Android only when the arguments carry
        // key_web_url.
        ShareJsBridge jsBridge = new ShareJsBridge(this);
        jsBridge.setNoticeJavascriptListener(this);
        return jsBridge;
    }

    @Override
    public final void onBackRequested() {

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set here, before BaseWebFragment2.onViewCreated calls getWebView.
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_common_web_view, container, false);

        return binding.getRoot();
    }

    @NonNull
    @Override
    public final WebView getWebView() {
        return binding.webView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);

        this.setExitTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down));
        this.setEnterTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up));
    }

    public void setupToolbar() {
        toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        String title = "";
        toolbar.updateToolbarWithMenu(title,
                false, true, "close", false);
        binding.containerToolbar.addView(toolbar);
    }

    /**
     * The close action shares the page instead of closing the fragment.
     */
    @Override
    public final void onCloseClick() {
        shareContent();
    }

    public final void shareContent() {
        // No share sheet opens until a page has supplied a URL through share.
        if(shareText == null){
            return;
        }
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.setType("text/plain");
        shareintent.putExtra(Intent.EXTRA_TEXT, shareText);
        String title = null;
        // A null title gives the chooser the system's default heading.
        Intent chooser = Intent.createChooser(shareintent,title);
        requireActivity().startActivity(chooser);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after super, so the toolbar is added after the base class has set up the WebView
        // and started any load.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onSetTitle(String title) {

    }

    @Override
    public final void onBackClick() {
        getParentFragmentManager().popBackStack();
    }


}
