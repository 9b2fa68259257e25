package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBaseBinding;
import app.dialogs.RegisterAlertDialogFragment;
import app.menu.CartViewModel;
import app.util.AppUtils;

import jp.co.zentevex.util.AppInfoUtil;

import model.SizeHolder;

import org.greenrobot.eventbus.ThreadMode;

public class ViewPagerWebFragment extends BaseWebFragment2 {
    public WebViewBaseBinding binding;
    public CartViewModel viewModel;

    public ViewPagerWebFragment() {
    }

    public static ViewPagerWebFragment newInstance(String url) {
        ViewPagerWebFragment fragment = new ViewPagerWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", url);
        fragment.D0(bundle);
        return fragment;
    }

    @Override
    public void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);

    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_view_pager_web_view, container, false);

        viewModel = new f.c_2(y0()).l(CartViewModel.class);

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
                this.y0().l(),
                "https://web.cafe-app.example/app/authorization/login.html?induction=1",
                false,
                "close");
    }

    @Override
    public final void onLoginClick() {
        AppUtils.showTutorial(this.y0().l(), true);
    }

    @Override
    public final void onLaterClick() {
        AppUtils.showWebViewWithLeftButton(
                this.y0().l(),
                "https://web.cafe-app.example/app/registration/registration.html?induction=1",
                false,
                "close");
    }

    @Override
    public void o0() {
        super.o0();
        if(eb.e_2.b().e(this)){
            eb.e_2.b().l(this);
        }
    }

    @Override
    public void q0() {
        super.q0();
        if (!eb.e_2.b().e(this)) {
            eb.e_2.b().j(this);
        }
    }

    @CallSuper
    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder sizeHolder) {
        if(sizeHolder.size == 4){
            if(viewModel != null
                    && viewModel.errorMessage.d() != null
                    && !viewModel.errorMessage.d().getUser().isMember()){
                String webUrl = p.getString("key_web_url");
                if(webUrl.equals("https://web.cafe-app.example/app/wallet/card2.html")){

                    if(!AppInfoUtil.getBoolean(A0(), "key_register_recommend_dialog_shhow", false)){
                        RegisterAlertDialogFragment fragment = new RegisterAlertDialogFragment();
                        fragment.K0(O(), null);
                    }
                }
            }
        }
    }
}
