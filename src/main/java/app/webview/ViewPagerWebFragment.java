/*
 * Web fragment for one pager page, created through newInstance with the URL to load. Its EventBus
 * registration follows resume and pause. A SizeHolder of size 4 for a non-member on one fixed card
 * page URL shows the register dialog unless a shown-flag preference is true. Its register and
 * later buttons open the login and registration pages with a close button.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebViewBaseBinding;
import app.dialogs.RegisterAlertDialogFragment;
import app.menu.CartViewModel;
import app.util.AppUtils;

import jp.co.zentevex.model.Status;
import jp.co.zentevex.util.AppInfoUtil;

import model.SizeHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewPagerWebFragment extends BaseWebFragment2 {
    public WebViewBaseBinding binding;
    public CartViewModel viewModel;

    public ViewPagerWebFragment() {
    }

    public static ViewPagerWebFragment newInstance(String url) {
        ViewPagerWebFragment fragment = new ViewPagerWebFragment();
        Bundle bundle = new Bundle();
        // BaseWebFragment2.onViewCreated sets up the bridge and clients and loads a page only when
        // this key holds a URL.
        bundle.putString("key_web_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_view_pager_web_view, container, false);

        // Activity-scoped, so it shares membership status with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);

        return binding.getRoot();
    }

    @Override
    public final void onSetTitle(String title) {

    }

    @NonNull
    @Override
    public final WebView getWebView() {
        return binding.webView;
    }

    @Override
    public final void onBackRequested() {

    }

    @Override
    public final void onRegisterClick() {
        AppUtils.showWebViewWithLeftButton(
                this.requireActivity().getSupportFragmentManager(),
                "https://web.cafe-app.example/app/authorization/login.html?induction=1",
                false,
                "close");
    }

    @Override
    public final void onLoginClick() {
        AppUtils.showTutorial(this.requireActivity().getSupportFragmentManager(), true);
    }

    @Override
    public final void onLaterClick() {
        AppUtils.showWebViewWithLeftButton(
                this.requireActivity().getSupportFragmentManager(),
                "https://web.cafe-app.example/app/registration/registration.html?induction=1",
                false,
                "close");
    }

    @Override
    public void onPause() {
        super.onPause();
        // BaseWebFragment2 registers in onAttach. This fragment also unregisters on pause and
        // registers again on resume. The isRegistered checks skip a second register, which
        // EventBus rejects.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @CallSuper
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder sizeHolder) {
        // Any other size is ignored, and the dialog is considered only for a non-member according
        // to the view model's current Status.
        if(sizeHolder.size == 4){
            if(viewModel != null
                    && viewModel.errorMessage.d() != null
                    && !((Status) viewModel.errorMessage.getValue()).getUser().isMember()){
                String webUrl = getArguments().getString("key_web_url");
                // Matched as an exact string, so the same page with a query string or fragment
                // does not show the dialog.
                if(webUrl.equals("https://app.example/app/wallet/card2.html")){

                    // The preference defaults to false, so the dialog shows until true is stored
                    // under this key.
                    if(!AppInfoUtil.getBoolean(requireContext(), "key_register_recommend_dialog_shhow", false)){
                        RegisterAlertDialogFragment fragment = new RegisterAlertDialogFragment();
                        fragment.show(getChildFragmentManager(), null);
                    }
                }
            }
        }
    }
}
