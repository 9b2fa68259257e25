/*
 * Hosts the take-out ordering web page in a WebView and handles the callbacks it sends through a
 * TakeoutJsInterface bridge. The page drives the flow: the bridge fills orderJson and shows a
 * reward dialog, and that dialog's dismissal makes this fragment load the completion page. Payment
 * results arrive as EventBus events and reload or redirect the page. The shouldReload flag links
 * onCreate, onEvent and onResume, so a resume reloads only when none of those has just done so.
 * The toolbar is rebuilt in code and retitled from page events.
 */
package app.order;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.ViewModelProvider;
import app.databinding.ToolbarWebViewBinding;
import app.menu.CartViewModel;
import app.webview.BaseWebFragment2;
import app.webview.JsBridge;

import java.util.Locale;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;

import model.PaymentRef;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TakeoutFragment
        extends BaseWebFragment2
        implements TakeoutJsListener, DialogInterface.OnDismissListener {

    public final AppUtil appUtil = new AppUtil();
    public CartViewModel viewModel;
    /**
     * Set true in onCreate and after a payment event, and reset to false at the end of every
     * onResume, so it suppresses exactly one retry reload.
     */
    public boolean shouldReload = false;
    public ToolbarWebViewBinding binding;
    /**
     * Filled by the bridge's ordered call before the reward dialog is shown; onDismiss reads it.
     */
    public String orderJson;

    @Override
    public final JsBridge createJsBridge() {
        // The fragment is both callback target and listener; the bridge casts the listener back to
        // TakeoutFragment.
        TakeoutJsInterface jsBridge = new TakeoutJsInterface(this);
        jsBridge.setTakeoutJavascriptListener(this);
        return jsBridge;
    }

    @Override
    public final WebView getWebView() {
        return binding.webView;
    }

    @Override
    public final void onWebViewReady() {
        // The layout's toolbar is hidden and a CustomToolbar with the toolbar id is added to the
        // container instead, which onJsEvent later finds and retitles.
        binding.toolbar.setVisibility(View.GONE);
        setToolbarTitle("");
    }

    @Override
    public final void onBackRequested() {
    }

    @Override
    public final void onSetTitle(String title) {
    }

    @Override
    public final void onJsEvent(String title, String url) {
        String currentUrl = binding.webView.getUrl();
        if (currentUrl != null) {
            // The page URL is saved only while it is on the take-out host; cancelOrder and
            // finished remove this key.
            if (currentUrl.contains("https://order.takeout.example")) {
                AppInfoUtil.putString(requireContext(), "key_displayed_takeout_url", currentUrl);
            }

            // The title is applied only when the event's URL equals the page being shown.
            if (currentUrl.equals(url)) {
                View toolbar = binding.containerToolbar.findViewById(R.id.toolbar);
                // If the container already holds a CustomToolbar, only its title changes;
                // otherwise a new toolbar is built.
                if (toolbar instanceof CustomToolbar) {
                    ((CustomToolbar) binding.containerToolbar.findViewById(R.id.toolbar)).setTitle(title);
                } else {
                    setToolbarTitle(title);
                }
            }
        }
    }

    public final void setToolbarTitle(String title) {
        CustomToolbar toolbar = new CustomToolbar(requireContext());
        toolbar.setId(R.id.toolbar);
        // -1 is MATCH_PARENT for both width and height.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(null, false, false, "null", false);
        toolbar.setTitle(title);
        binding.containerToolbar.addView(toolbar);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the activity, so this fragment shares the same CartViewModel instance with
        // other fragments of that activity.
        viewModel = (CartViewModel) new ViewModelProvider(requireActivity())
                .get(CartViewModel.class);
        // Makes the first onResume skip the retry reload.
        shouldReload = true;

        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    // Back goes back in the page's history, and leaves the page from its first one.
                    @Override
                    public void handleOnBackPressed() {
                        // Before onCreateView the binding is null, and back then leaves the
                        // fragment.
                        if (binding != null && binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            getParentFragmentManager().popBackStack();
                        }
                    }
                }
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            // orderJson is the JSON the bridge's ordered call received; each of the five keys must
            // be present as a string.
            JSONObject order = new JSONObject(orderJson);
            // Each value is URI-encoded, so a time of "12:30" goes into the query as "12%3A30".
            String url = String.format(
                    Locale.getDefault(),
                    "https://order.takeout.example/app/order/order-completion.html?time=%1$s&order_car_info=%2$s" +
                            "&order_car_number=%3$s&order_number=%4$s&is_parking=%5$s",
                    Uri.encode(order.getString("time")),
                    Uri.encode(order.getString("order_car_info")),
                    Uri.encode(order.getString("order_car_number")),
                    Uri.encode(order.getString("order_number")),
                    Uri.encode(order.getString("is_parking"))
            );
            binding.webView.loadUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
            binding.webView.reload();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentRef paymentRef) {
        // "pay" carries a target URL; "komeca" just reloads the current page; other kinds load
        // nothing but still set the flag.
        if ("pay".equals(paymentRef.kind)) {
            String result = paymentRef.value;
            if (!result.startsWith("http")) {
                result = "https://order.takeout.example".concat(result);
            }
            loadUrl2(result, true);
        } else if ("komeca".equals(paymentRef.kind)) {
            loadUrl2(binding.webView.getUrl(), true);
        }
        // Keeps the next onResume from loading the page a second time.
        shouldReload = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only when neither onCreate nor a payment event set the flag, and a non-empty
        // sbps_retry_key is stored, is the current URL loaded again.
        if (!shouldReload) {
            String key = AppInfoUtil.getString(getContext(), "sbps_retry_key");
            if (key != null && !key.isEmpty()) {
                loadUrl2(binding.webView.getUrl(), true);
            }
        }
        shouldReload = false;
    }
}
