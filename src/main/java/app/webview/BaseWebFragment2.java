/*
 * Base for fragments that host a WebView and talk to its page in both directions. Page JavaScript
 * reaches the fragment through a JsBridge registered as Android, and its WebBridgeCallbacks land
 * here. Replies go back as javascript:vm.<name>(...) URLs, posted to the main looper as an
 * EvaluateJsRunnable. onViewCreated wires the bridges, chrome client and web view client, then
 * loads the key_web_url argument with request headers built from the application. The fragment
 * listens on EventBus from onAttach to onDetach, and onDestroyView tears the WebView down and
 * destroys it.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;

import app.dialogs.RegisterAlertDialogFragment;
import app.dialogs.RegisterAlertListener;
import app.dynamite.ConnectionUtil;
import app.home.ActionClickListener;
import app.menu.CartViewModel;
import app.request.BundleHandler;
import app.touch.ViewTouchListener;
import app.util.AppUtils;
import app.webview2.AppWebChromeClient;
import app.webview2.AppWebViewClient;
import splashscreen.MultiTaskHandler;

import java.util.List;
import java.util.Map;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.util.ApiRequestEncoder;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.StoreCrowdedConsumer;

import model.LoginEvent;
import model.OpenEvent;
import model.PaymentRef;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebFragment2 extends u_2 implements WebBridgeCallbacks, RegisterAlertListener {

    public static final int NO_REQUEST_TYPE = 0;

    /**
     * Records whether the latest loadUrl2 call was a reload.
     */
    public boolean reloadRequested;

    public float startX = 0f;
    public float startY = 0f;

    /**
     * Set only when the host activity implements BundleHandler, otherwise null, and cleared in
     * onDestroyView; every use checks it for null first.
     */
    public BundleHandler activityListener;

    /**
     * Called from onViewCreated, the pause and resume hooks and onDestroyView, so it must return
     * the same WebView for the whole life of the view.
     */
    public abstract WebView getWebView();

    /**
     * Called before each reload, during onViewCreated and at the end of onDestroyView;
     * NoticeWebFragment, ShareableWebFragment and ViewPagerWebFragment leave it empty.
     */
    public abstract void onBackRequested();

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BundleHandler) {
            activityListener = (BundleHandler) context;
        }
        // Paired with the unregister in onDetach; EventBus rejects a second register of the same
        // subscriber.
        EventBus.getDefault().register(this);
    }

    public void reloadUrl(String url) {
        // Reloads always take the isReload path of loadUrl2, so onBackRequested runs before the
        // page loads.
        loadUrl2(url, true);
    }

    public final void loadUrl2(String url, boolean isReload) {
        // A null URL is ignored, for example the result of getUrl() before any page has loaded.
        if (url == null) {
            return;
        }

        reloadRequested = isReload;
        if (isReload) {
            onBackRequested();
        }
        // The request headers come from the application's request info, so the cast throws unless
        // the activity's Application is a CustomApplication.
        CustomApplication application = (CustomApplication) requireActivity().getApplication();
        Map<String, String> headers = AppInfoUtil.getRequestHeaders(application, application.requestInfo);
        getWebView().loadUrl(url, headers);
    }

    /** loadUrl2 under the name MainActivity calls it by (the wallet's credit card page). */
    public final void loadUrl(String url, boolean isReload) {
        loadUrl2(url, isReload);
    }

    /**
     * Hook that runs in onViewCreated after the JavaScript settings are applied and before any
     * page URL is loaded; empty by default.
     */
    public void onWebViewReady() {

    }

    /**
     * ShareableWebFragment overrides this to add the share call; the bridge is registered only
     * when key_web_url is present.
     */
    public JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    /**
     * Called from onViewCreated with the membership flag read from the cart view model.
     */
    public void setupChromeClient(boolean isMember) {
        getWebView().setWebChromeClient(
                new AppWebChromeClient(
                        new ForwardingCallback(this, 0),
                        new MultiTaskHandler(12),
                        isMember));
    }

    public void onSetParamValue(String key, String value) {

    }

    public void onJsEvent(String title, String url) {
    }

    @Override
    public void onResetBrightness() {

    }

    @Override
    public void onAdjustBrightness() {

    }

    @Override
    public final void onSetToken(String jsonElement) {
        // Returns early when detached, because the token is saved through the context.
        if(getContext() == null){
            return;
        }

        // Example: {"token":"abc","top":true} saves abc, posts LoginEvent and hands the activity
        // request type 5. {"token":""} posts OpenEvent and, with no top flag, calls
        // forwardOAuth(1) in the page.
        try {
            JSONObject jsonObject = new JSONObject(jsonElement);
            if(jsonObject.opt("token") != null){
                String token = jsonObject.getString("token");
                if(token.length() > 0){
                    AppInfoUtil.saveString(getContext(), "key_token", token);
                    EventBus.getDefault().post(new LoginEvent());
                }else{
                    EventBus.getDefault().post(new OpenEvent());
                }
            }

            // Without a true top flag the page is told to continue through forwardOAuth, posted to
            // the main looper because this callback arrives on the JavaScript thread.
            if(jsonObject.opt("top") != null && jsonObject.getBoolean("top")){
                Bundle bundle = new Bundle();
                bundle.putInt("key_request_type", 5);
                if(activityListener != null){
                    activityListener.handleBundle(bundle);
                }
            }else{
                new Handler(Looper.getMainLooper()).post(() -> {
                   runJsFunction("forwardOAuth", "1");
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShouldReloadHome() {

    }

    @Override
    public final void onReloadRequested() {

    }

    @Override
    public void onReturnToHome() {

    }

    @Override
    public final void onGetParam(String methodName) {
        // Collects every stored parameter into one JSON object and passes it to the page function
        // methodName.
        List<String> paramNames = AppInfoUtil.getParamNames(requireContext());

        JSONObject jsonObject = new JSONObject();
        for (String key : paramNames){
            String value = AppInfoUtil.getParamValue(requireContext(), key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject = null;
            }
        }
        // Example: stored params a=1 and b=2 with methodName cb give javascript:vm.cb(...) with an
        // object holding a and b as strings; no stored params give vm.cb({}).
        String params = jsonObject != null ? jsonObject.toString() : "";
        String script = "javascript:vm." + methodName.trim() + "(" + params + ")";

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new EvaluateJsRunnable(this, script, 1));
    }

    @Override
    public final void onGetVuePhase(String methodName) {
        // The argument is always 1, so the script is javascript:vm.<name>(1).
        String script = "javascript:vm." + methodName.trim() + "(" + 1 + ")";
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new EvaluateJsRunnable(this, script, 2));
    }

    @Override
    public final void onSetParam(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);

            // Each key of the parsed object goes to a StoreCrowdedConsumer along with the object.
            // Malformed JSON is only logged.
            jsonObject.keys().forEachRemaining(new StoreCrowdedConsumer(this, 3, jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRegisterClick() {
        AppUtils.showWebPageWithToolbar(this.requireActivity().getSupportFragmentManager(),
                "https://web.cafe-app.example/app/authorization/login.html?induction=1");
    }

    @Override
    public void onLoginClick() {
        AppUtils.showTutorial(this.requireActivity().getSupportFragmentManager(), true);
    }

    @Override
    public void onLaterClick() {
        AppUtils.showWebPage(
                this.requireActivity().getSupportFragmentManager(),
                "https://web.cafe-app.example/app/registration/registration.html?induction=1");
    }

    @Override
    @CallSuper
    public final void onWindowClose(String value) {
        // An empty value only closes the page. Otherwise the key field is first posted as a
        // PaymentRef. The back stack is popped in both cases, even after a JSON error.
        if(!value.isEmpty()){
            try {
                JSONObject jsonObject = new JSONObject(value);
                EventBus.getDefault().post(new PaymentRef(jsonObject.getString("key")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onSendAuthToken(String referenceId) {
        // The stored auth token is encoded into a header value; when encoding gives null, the page
        // gets no reply.
        String authToken = AppInfoUtil.getAuthToken(requireContext());
        String header = ApiRequestEncoder.encodeRequest(authToken);
        if (header == null) {
            return;
        }

        // The header is wrapped in single quotes so the page receives it as a string argument.
        String script = "javascript:vm." + referenceId.trim() + "('" + header + "')";

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new EvaluateJsRunnable(this, script, 0));
    }

    public final void runJsFunction(String functionName, String value) {
        // This builder also strips double quotes from the name. value goes in raw, so callers pass
        // it in JavaScript form, such as "1" for the number 1.
        String script = new StringBuilder()
                .append("javascript:vm.")
                .append(functionName.trim().replace("\"", ""))
                .append("(")
                .append(value)
                .append(")")
                .toString();
        new Handler(Looper.getMainLooper()).post(new EvaluateJsRunnable(this, script, 3));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause to the WebView; onResume below resumes it.
        getWebView().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebView().onResume();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The bridge is removed and the view detached before loading stops and the clients are
        // dropped. destroy comes last because the WebView cannot be used after it.
        getWebView().removeJavascriptInterface("converter");
        if(getWebView().getParent() instanceof ViewGroup){
            ((ViewGroup) getWebView().getParent()).removeView(getWebView());
        }
        getWebView().stopLoading();
        getWebView().setWebChromeClient(null);
        getWebView().setWebViewClient(null);
        // Cache, form data, history and SSL choices are cleared each time the view is destroyed.
        getWebView().clearCache(true);
        getWebView().clearFormData();
        getWebView().clearHistory();
        getWebView().clearSslPreferences();

        getWebView().destroy();

        // Runs after destroy, so an override must not use the WebView here.
        onBackRequested();
        if (activityListener != null) {
            activityListener = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Ends the EventBus registration made in onAttach.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ReloadEvent shows the register prompt as a child dialog of this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadEvent reloadEvent) {
        RegisterAlertDialogFragment fragment = new RegisterAlertDialogFragment();
        fragment.show(getChildFragmentManager(), null);

    }

    /**
     * Reloads the current page. With no page loaded, getUrl is null and loadUrl2 ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WindowCloseEvent windowCloseEvent) {
        loadUrl2(getWebView().getUrl(), true);
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view gets its click listener before any WebView setup.
        view.setOnClickListener(new ActionClickListener(4));

        onBackRequested();

        if (getWebView() != null) {
            // These settings are applied whenever a WebView exists, even without key_web_url; the
            // Android bridge and the clients below are not.
            getWebView().addJavascriptInterface(new BarcodeJsBridge(), "launch_camera");
            getWebView().getSettings().setSupportMultipleWindows(true);
            getWebView().getSettings().setJavaScriptEnabled(true);

            getWebView().setOnTouchListener(new ViewTouchListener(1, this));
        }
        onWebViewReady();

        // With no key_web_url argument, this method loads nothing and sets no clients.
        if (getArguments() != null && getArguments().getString("key_web_url") != null) {
            getWebView().addJavascriptInterface(createJsBridge(), "Android");
            String requestedUrl = getArguments().getString("key_web_url");
            CartViewModel viewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);
            boolean isMember = false;
            // isMember stays false unless the view model's status is available.
            if (viewModel.errorMessage != null && viewModel.errorMessage.d() != null) {
                isMember = ((Status) viewModel.errorMessage.getValue()).getUser().isMember();
            }
            setupChromeClient(isMember);

            // The chrome client and the web view client get the same isMember value.
            AppWebViewClient appWebViewClient = ConnectionUtil.createWebViewClient(
                    requestedUrl,
                    new ForwardingCallback(this, 1),
                    isMember
            );

            getWebView().setWebViewClient(appWebViewClient);
            // Goes through reloadUrl, so the first load also counts as a reload and calls
            // onBackRequested.
            reloadUrl(requestedUrl);
        }
    }

}
