package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.s0_2;

import jp.co.zentevex.custom_view.CustomToolbar;

import org.greenrobot.eventbus.ThreadMode;

import model.LoginEvent;

public class RegistrationWebFragment extends BaseWebFragment {

    public RegistrationWebFragment() {
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        Context context = this.A0();
        s0_2 inflater = new s0_2(context);

        this.F0(inflater.c(jp.co.zentevex.ua.android.R.transition.slide_down));
        this.E0(inflater.c(jp.co.zentevex.ua.android.R.transition.slide_up));
    }

    @Override
    public final void q0() {
        super.q0();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(p != null){
            boolean showCloseDialog = p.getBoolean("key_show_close_dialog", true);
        }

        binding.toolbar.setVisibility(View.GONE);
        toolbar = new CustomToolbar(A0());
        toolbar.setToolbarHelper(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        toolbar.updateToolbarWithMenu(toolbarTitle, false, false, "null", false);
        binding.containerToolbar.addView(toolbar);
        loadUrl("https://web.cafe-app.example/app/registration/registration.html");
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent refreshEvent) {
        String reloadUrl = binding.webView.getUrl();
        if(reloadUrl.contains("?")){
            reloadUrl = reloadUrl + "&auth=true";
        }else{
            reloadUrl = reloadUrl + "?auth=true";
        }
        binding.webView.loadUrl(reloadUrl);
    }

    @Override
    public final void setupNavigation(boolean isRegistrationUrl) {
        if(isRegistrationUrl){
            toolbar.updateToolbarWithMenu(toolbarTitle, false, true, "back", false);
        }
    }

    @Override
    public final void goBack() {
        if(binding.webView.canGoBack()){
            loadUrl("https://web.cafe-app.example/app/registration/registration.html");
        }else{
            R().R();
        }
    }

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }
    }
}
