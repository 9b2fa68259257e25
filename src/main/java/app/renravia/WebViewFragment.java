/*
 * Shows a web page under a toolbar built in code, whose title follows events from the page. The
 * layout is inflated in onCreateView, so getWebView and setupChromeClient work only after that.
 * onViewCreated observes the activity-scoped CartViewModel's errorMessage for as long as the view
 * exists. onEvent reloads the page now showing when an event-list PaymentRef arrives, and
 * onBackClick pops the parent back stack.
 */
package app.renravia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionInflater;

import app.content.MultiTask;
import app.databinding.WebViewContainerBinding;
import app.dialogs.ToolbarListener;
import app.home.ForwardingListener;
import app.home.WebChromeClient2;
import app.menu.CartViewModel;
import app.webview.BaseWebFragment2;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import model.PaymentRef;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import splashscreen.MultiTaskHandler;

public class WebViewFragment extends BaseWebFragment2 implements ToolbarListener {

    public WebChromeClient2 chromeClient;
    public WebViewContainerBinding binding;
    public CustomToolbar toolbar;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final WebView getWebView() {
        // Valid only after onCreateView has set binding.
        return binding.webView;
    }

    @Override
    public final void setupChromeClient(boolean popupAllowed) {
        // The client is kept in a field as well as installed on the web view; this needs binding,
        // so it must run after onCreateView.
        chromeClient = new WebChromeClient2(new ForwardingListener(2, this),
                new MultiTaskHandler(8), popupAllowed, 1);
        binding.webView.setWebChromeClient(chromeClient);
    }


    @Override
    public final void onSetTitle(String title) {

    }

    @Override
    public final void onJsEvent(String jsEvent, String url) {
        // getUrl can be null before any page has loaded, so the null check comes first.
        String currentUrl = binding.webView.getUrl();
        // Only an event for the page now showing changes the title, so a late event from an
        // earlier page is ignored.
        if ((currentUrl != null) && currentUrl.equals(url)) {
            toolbar.setTitle(jsEvent);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);
        // Slides up on entry and down on exit.
        setExitTransition(inflater.inflateTransition(R.transition.slide_down));
        setEnterTransition(inflater.inflateTransition(R.transition.slide_up));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CartViewModel cartViewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        // Tied to the view's lifecycle rather than the fragment's, so observation stops when the
        // view is destroyed even if the fragment stays on the back stack.
        cartViewModel.errorMessage.observe(getViewLifecycleOwner(), new MultiTask(15, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (WebViewContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_common_web_view, container, false);

        toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT for both width and height.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        // The title starts empty; onJsEvent fills it once the page reports one.
        toolbar.updateToolbarWithMenu("", false, true, "close", false);
        binding.containerToolbar.addView(toolbar);


        // Stores the current time under key_notice_list_show_date each time the view is created,
        // including when it is recreated from the back stack.
        AppInfoUtil.putLong(requireContext(), "key_notice_list_show_date", System.currentTimeMillis());

        return binding.getRoot();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef paymentRef) {
        if ("event-list".equals(paymentRef.kind)) {
            // Reloads the address now showing, not necessarily the one first passed in, through
            // the base class's loadUrl2.
            loadUrl2(binding.webView.getUrl(), true);
        }

    }

    @Override
    public final void onHelpClick() {
    }

    @Override
    public final void onBackRequested() {


    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onBackClick() {
        // Pops the parent manager's back stack, undoing the add that MenuClickListener made for
        // the event list.
        getParentFragmentManager().popBackStack();
    }

}
