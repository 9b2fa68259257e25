/*
 * Hosts a WebView page in a fragment: arguments supply the URL, toolbar style and transition
 * options, and loadUrl loads the URL with request headers and with chrome and view clients whose
 * popup permission follows the member flag in the activity-scoped CartViewModel. Page JavaScript
 * calls the WebBridgeCallbacks methods through the bridge registered as "Android"; they read or
 * store app values and answer by posting an EvaluateJsRunnable that runs
 * javascript:vm.<callback>(...) on the main thread. EventBus events reload the page, and
 * onWindowClose posts a PaymentRef that each instance matches against its own key_reload argument.
 * EventBus registration starts in onAttach and ends in k0; the back callback is registered only
 * between onResume and onPause.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;

import app.dialogs.ToolbarListener;
import app.databinding.ToolbarWebViewBinding;
import app.dynamite.ConnectionUtil;
import app.menu.CartViewModel;
import app.request.BundleHandler;
import splashscreen.MultiTaskHandler;
import app.webview2.AppWebChromeClient;
import app.webview2.AppWebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.ApiRequestEncoder;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.StoreCrowdedConsumer;

import model.OpenEvent;
import model.PaymentRef;
import model.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.transition.TransitionInflater;

public class BaseWebFragment extends u_2 implements WebBridgeCallbacks, ToolbarListener {
    public static final int initialMode = 0;
    /** initialMode under the name AppUtils reads it by. */
    public static final int DEFAULT_MODE = initialMode;

    public AppCompatActivity hostActivity;
    public String webUrl;
    public String toolbarTitle;
    /**
     * Read from key_new_window in g0. When true, g0 installs slide transitions and onViewCreated
     * gives the layout toolbar a back or close icon.
     */
    public boolean newWindow = false;
    /**
     * g0 reads key_transition_from_right without a default, so a missing key gives false there,
     * while onCreateView reads it with default true; whichever of the two runs last decides the
     * value.
     */
    public boolean transitionFromRight = true;
    /**
     * Stays null when key_show_toolbar is true, because setupToolbar is then never called;
     * onSetTitle relies on that null to choose the layout toolbar.
     */
    public CustomToolbar toolbar;
    public ToolbarWebViewBinding binding;
    /**
     * Taken from the context in onAttach and again from P() in onCreateView when either is a
     * BundleHandler, and set to null in j0. WebFragmentCallback.onResult and onSetToken hand
     * navigation bundles to it.
     */
    public BundleHandler navigationListener;
    /**
     * Obtained from a ViewModelProvider on the activity, so every fragment of the same activity
     * shares this instance; its errorMessage carries the Status whose user decides isMember in
     * loadUrl.
     */
    public CartViewModel viewModel;
    /**
     * Maps a page URL to a title. onResume applies the title whose key equals the current URL, and
     * j0 clears the map.
     */
    public final HashMap titleCallbacks = new HashMap<>();

    /**
     * Replaced on every loadUrl; StatusObserver updates its popupAllowed flag when the Status
     * changes.
     */
    public AppWebChromeClient chromeClient;
    /**
     * Set to true by the mode 0 WebFragmentCallback that loadUrl gives to the WebViewClient when
     * that client reports ready.
     */
    public boolean loadFinished = false;
    /**
     * Added to the back-press dispatcher in onResume and removed in onPause, so it receives back
     * presses only while this fragment is resumed and is never registered twice.
     */
    public final i0_2 backCallback = new i0_2(this, true, 25);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NaviEvent naviEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WindowCloseEvent closeEvent) {
        // Reloads the current URL through loadUrl, which also rebuilds both clients and the
        // request headers.
        loadUrl(binding.webView.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef listEvent) {
        // Each instance reloads only when its own key_reload argument equals the event's kind. For
        // example, a fragment opened with key_reload "cart" reloads on PaymentRef("cart"), such as
        // the one onWindowClose posts for {"key":"cart"}; instances without key_reload ignore the
        // event.
        String reloadKey = getArguments() != null ? getArguments().getString("key_reload") : null;
        if (reloadKey != null && reloadKey.equals(listEvent.kind)) {
            loadUrl(binding.webView.getUrl());
        }
    }

    @Override
    public void onHelpClick() {

    }

    @Override
    public void onCloseClick() {

    }

    /**
     * Hook for subclasses: onCreateView registers whatever this returns under the name "Android".
     * MainWebFragment returns a SearchJsBridge instead.
     */
    public JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    /**
     * The mode string comes from key_left_button_mode and is the literal text "null" when that key
     * is absent. The toolbar receives this fragment as toolbarHelper and is placed in
     * containerToolbar.
     */
    public final void setupToolbar(String mode) {
        toolbar = new CustomToolbar(A0());
        toolbar.toolbarHelper = this;
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        toolbar.updateToolbarWithMenu(toolbarTitle, false, true, mode, false);
        binding.containerToolbar.addView(toolbar);
    }

    /**
     * The page's settings are applied again before each load, so a reload through this method
     * keeps multiple-window support and JavaScript turned on.
     */
    public final void loadUrl(String url) {
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // isMember is false unless errorMessage and its d() value are both non-null and that
        // Status's user is a member.
        boolean isMember = viewModel.errorMessage != null && viewModel.errorMessage.d() != null && ((Status) viewModel.errorMessage.d()).getUser().isMember();
        setupChromeClient(isMember);
        // WebFragmentCallback mode 0 sets loadFinished on onReady, loads URLs it receives through
        // this same method, and forwards result bundles to navigationListener.
        AppWebViewClient client = ConnectionUtil.createWebViewClient(url,
                new WebFragmentCallback(this, 0), isMember);
        binding.webView.setWebViewClient(client);
        final CustomApplication application = (CustomApplication) y0().getApplication();
        binding.webView.loadUrl(url, AppInfoUtil.getRequestHeaders(hostActivity, application.requestInfo));
    }

    /**
     * The chrome client gets a mode 1 WebFragmentCallback, which ignores onReady but still loads
     * URLs and forwards bundles. The popupAllowed value given here is later kept current by
     * StatusObserver.
     */
    public void setupChromeClient(boolean popupAllowed) {
        chromeClient = new AppWebChromeClient(new WebFragmentCallback(this, 1),
                new MultiTaskHandler(14),
                popupAllowed);
        binding.webView.setWebChromeClient(chromeClient);
    }

    /**
     * The count comes from the parent fragment manager: with one or more entries it calls R().R();
     * with zero it calls finish() on y0().
     */
    public void goBack() {
        int size = getParentFragmentManager().getBackStackEntryCount();
        if (size > 0) {
            R().R();
        } else {
            y0().finish();
        }
    }

    /**
     * isRoot true shows the back arrow with a mode 1 BackClickListener; false removes the
     * navigation icon without touching the click listener.
     */
    public void setupNavigation(boolean isRoot) {
        if (isRoot) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, 1));
        } else {
            binding.toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onShouldReloadHome() {
    }

    @Override
    public final void onResetBrightness() {
    }

    @Override
    public final void onSetTitle(String title) {
        // The page calls from the WebView's bridge thread: the title is set on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onSetTitle(title));
            return;
        }
        // With key_show_toolbar the page shows the layout's toolbar and no custom one was made.
        if (toolbar == null) {
            binding.toolbar.setTitle(title);
            return;
        }
        toolbar.setTitle(title);
    }

    @Override
    public final void onAdjustBrightness() {
    }

    public void onMenuClick() {
    }

    public void onRightButtonClick() {
    }

    @Override
    public void onBackClick() {
        goBack();
    }

    @Override
    public void onReloadRequested() {
    }

    @Override
    public void onReturnToHome() {
    }

    public void onBackRequested() {
        goBack();
    }

    /**
     * An empty string skips parsing. Otherwise a non-empty "key" is posted as a PaymentRef, so
     * every instance whose key_reload matches reloads; for example {"key":"cart"} posts
     * PaymentRef("cart"). Invalid JSON is only logged, and R().R() runs in every case after
     * parsing.
     */
    @Override
    public final void onWindowClose(String json) {
        if (!json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String key = jsonObject.optString("key");
                if(!key.isEmpty()) {
                    EventBus.getDefault().post(
                            new PaymentRef(key)
                    );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        R().R();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // do nothing
    }

    /**
     * hostActivity is set only when N() is an AppCompatActivity, and navigationListener only when
     * the context implements BundleHandler. The EventBus registration made here is undone in k0.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Object activity = N();
        if (activity instanceof AppCompatActivity) {
            this.hostActivity = (AppCompatActivity) activity;
        }
        if (context instanceof BundleHandler) {
            this.navigationListener = (BundleHandler) context;
        }
        viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Reads from p only when p is non-null. With newWindow, F0 and E0 both get slide_right when
     * transitionFromRight is true; otherwise F0 gets slide_down and E0 gets slide_up.
     */
    @Override
    public void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        if (p != null) {
            newWindow = p.getBoolean("key_new_window");
            transitionFromRight = p.getBoolean("key_transition_from_right");
            if (newWindow) {
                Context context = A0();
                TransitionInflater inflater = TransitionInflater.from(context);
                if (transitionFromRight) {
                    F0(inflater.inflateTransition(R.transition.slide_right));
                    E0(inflater.inflateTransition(R.transition.slide_right));
                } else {
                    F0(inflater.inflateTransition(R.transition.slide_down));
                    E0(inflater.inflateTransition(R.transition.slide_up));
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ToolbarWebViewBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_web_view, container, false
        );
        // The bridge is added before any URL is loaded, so page scripts can reach "Android" from
        // the first page onward.
        binding.webView.addJavascriptInterface(this.createJsBridge(), "Android");
        if (P() instanceof BundleHandler) {
            this.navigationListener = (BundleHandler) P();
        }
        // Without arguments, webUrl stays null, so onViewCreated loads nothing and no toolbar is
        // set up.
        if (getArguments() == null) { return binding.getRoot(); }
        webUrl = p.getString("key_web_url");
        transitionFromRight = p.getBoolean("key_transition_from_right", true);
        // key_show_toolbar true shows the layout's toolbar and skips setupToolbar, which leaves
        // the toolbar field null. Otherwise the custom toolbar container is shown instead.
        if (p.getBoolean("key_show_toolbar", false)) {
            binding.containerToolbar.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.containerToolbar.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
            setupToolbar(p.getString("key_left_button_mode", "null"));
        }
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        return binding.getRoot();
    }

    @Override
    public final void i0() {
        super.i0();
    }

    /**
     * onResume tells the WebView to resume, then applies any stored title for the URL it is
     * showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        String url = binding.webView.getUrl();
        titleCallbacks.forEach(new TitleConsumer(this, url));
        // Each resume adds the callback and each pause removes it, which keeps it to one
        // registration.
        requireActivity().getOnBackPressedDispatcher().addCallback(backCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        backCallback.remove();
    }

    /**
     * Takes the WebView out of its parent, stops loading, detaches both clients, clears cache,
     * form data, history and SSL choices, and then destroys it. After destroy() the WebView must
     * not be used again.
     */
    @Override
    public final void j0() {
        super.j0();
        binding.webView.removeJavascriptInterface("converter");
        if (binding.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup)binding.webView.getParent()).removeView(binding.webView);
        }
        binding.webView.stopLoading();
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        if (titleCallbacks != null) {
            titleCallbacks.clear();
        }
        if (navigationListener != null) {
            navigationListener = null;
        }
        if (webUrl != null) {
            webUrl = null;
        }
    }

    /**
     * Pairs with onAttach: it drops the activity reference and unregisters from EventBus, so no
     * further events reach this fragment.
     */
    @Override
    public final void k0() {
        super.k0();
        if (hostActivity != null) {
            hostActivity = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void s0() {
        super.s0();
    }

    @Override
    public final void t0() {
        super.t0();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new window shows a back arrow when it slid in from the right and a close icon
        // otherwise; both use a mode 0 BackClickListener.
        if (newWindow) {
            binding.toolbar.setNavigationIcon(transitionFromRight ? R.drawable.ic_arrow_back : R.drawable.ic_close_icon);
            binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, 0));
        }
        if (webUrl != null) {
            loadUrl(webUrl);
        }
        // This local variable shadows the field, but the provider returns the same activity-scoped
        // instance. Observing errorMessage lets StatusObserver change popup permission on the
        // existing chrome client without a reload.
        CartViewModel viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        viewModel.errorMessage.e(this.Y(), new StatusObserver(this));
    }

    /**
     * Passes the encoded auth info to the given JavaScript callback
     */
    @Override
    public final void onSendAuthToken(String callback) {
        // A null encoded token means the callback is never called.
        String token = ApiRequestEncoder.encodeRequest(AppInfoUtil.getAuthInfo(A0()));
        if (token == null) {
            return;
        }
        // The callback name is trimmed and the token is quoted as a string. For example, a
        // callback of " onAuth " and a token abc give javascript:vm.onAuth('abc').
        String url = new StringBuilder().append("javascript:vm.").append(callback.trim())
                .append("('").append(token).append("')")
                .toString();
        // Bridge calls arrive off the main thread, and WebView calls must run on the main thread,
        // so the script is posted there. Mode 0 evaluates it with a mode 3 JsResultCallback.
        new Handler(Looper.getMainLooper()).post(new EvaluateJsRunnable(this, url, 0));
    }

    /**
     * Passes the stored parameters as JSON to the given JavaScript callback
     */
    @Override
    public final void onGetParam(String callback) {
        // Copies every stored parameter key and its value into one JSON object. For example, keys
        // a→"1" and b→"2" give javascript:vm.cb({"a":"1","b":"2"}).
        List<String> lineList = AppInfoUtil.getParamKeys(A0());
        JSONObject result = new JSONObject();
        for (String key : lineList) {
            String str = AppInfoUtil.getParam(A0(), key);
            try {
                result.put(key, str);
            } catch (JSONException e) {
                e.printStackTrace();
                // With result null, json stays empty and the script becomes javascript:vm.cb()
                // with no argument.
                result = null;
            }
        }

        String json = "";
        if (result != null) {
            json = result.toString();
        }
        String url = new StringBuilder().append("javascript:vm.").append(callback.trim())
                .append("(").append(json).append(")")
                .toString();
        // Mode 2 makes EvaluateJsRunnable use its default branch, a ScriptResultCallback(4).
        new Handler(Looper.getMainLooper()).post(new EvaluateJsRunnable(this, url, 2));
    }

    /**
     * Calls the given JavaScript callback with 1
     */
    @Override
    public final void onGetVuePhase(String callback) {
        String body = "1";
        String url = new StringBuilder().append("javascript:vm.").append(callback.trim())
                .append("(").append(body).append(")")
                .toString();
        // Mode 1 makes EvaluateJsRunnable evaluate the script with a mode 2 JsResultCallback.
        new Handler(Looper.getMainLooper()).post(new EvaluateJsRunnable(this, url, 1));
    }

    /**
     * Callback参数有数据,此函数数据处理
     */
    @Override
    public final void onSetParam(String params) {
        try {
            // Hands every top-level key, one at a time, to a StoreCrowdedConsumer built with this
            // fragment and the parsed object. Input that does not parse is logged, and no key is
            // handed on.
            JSONObject baseJson = new JSONObject(params);
            baseJson.keys().forEachRemaining(new StoreCrowdedConsumer(this, 4, baseJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSetToken(String callback) {
        // Returns before parsing when P() is null, so no token is stored and no event is posted.
        Context context = P();
        if (context == null){
            return;
        }

        try {
            JSONObject baseJson = new JSONObject(callback);
            // Only a present "token" key changes the login state: a non-empty token is stored
            // under key_token and followed by a LoginEvent, and an empty token posts an OpenEvent
            // instead.
            if (baseJson.opt("token") != null) {
                String token = baseJson.getString("token");
                // save the token and notify subscribers
                if (token.length() > 0) {
                    AppInfoUtil.putString(context, "key_token", token);
                    EventBus.getDefault().post(
                            new LoginEvent()
                    );
                } else {
                    EventBus.getDefault().post(
                            new OpenEvent()
                    );
                }
            }

            // The opt checks stop getBoolean from throwing on a missing key; a present value that
            // is not a boolean still throws and is caught below. For example,
            // {"token":"x","top":true} with bookmark shops already stored saves x, posts
            // LoginEvent and sends request type 5.
            if(!AppInfoUtil.hasBookmarkShops(P()) && (baseJson.opt("bookmarkShops") != null) && baseJson.getBoolean("bookmarkShops")){
                Bundle bundle = new Bundle();
                bundle.putInt("key_request_type", 21);
                navigationListener.handleBundle(bundle);
            } else if ((baseJson.opt("top") != null) && baseJson.getBoolean("top")) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_request_type", 5);
                navigationListener.handleBundle(bundle);
            } else {
                // When neither flag applies, a b_2 built with 26 and this fragment is posted to
                // the main thread.
                new Handler(Looper.getMainLooper()).post(new androidx.activity.b_2(26, this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
