/*
 * BaseWebFragment variant that registers a SearchJsBridge, whose displayStoreSearch opens shop
 * reselection, and that replaces the base PaymentRef handling. It reloads only for kind
 * key_store_bookmark_updated, regardless of any key_reload argument.
 */
package app.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.util.AppInfoUtil;
import model.PaymentRef;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainWebFragment extends BaseWebFragment implements AccountUpdateScriptListener {
    public static final int defaultMode = 0;

    @Override
    public final JsBridge createJsBridge() {
        SearchJsBridge jsBridge = new SearchJsBridge(this);
        // The listener is this fragment, which SearchJsBridge casts back to MainWebFragment.
        jsBridge.setAccountUpdateScriptListener(this);
        return jsBridge;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PaymentRef listEvent) {
        // A new random uuid query parameter makes every reload URL different from the last one.
        // For example, p?a=1 becomes p?a=1&uuid=<random>.
        if ("key_store_bookmark_updated".equals(listEvent.kind)) {
            String url = binding.webView.getUrl();
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("uuid", UUID.randomUUID().toString())
                    .build();
            // Round-trips through java.net.URL. When that fails, the error is logged and url keeps
            // the WebView's original URL without the uuid.
            try {
                URL moge = new URL(uri.toString());
                url = moge.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            final CustomApplication application = (CustomApplication) requireActivity().getApplication();
            // Loads directly rather than through loadUrl, so the existing chrome and view clients
            // are kept.
            binding.webView.loadUrl(url, AppInfoUtil.getRequestHeaders(requireContext(), application.requestInfo));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
