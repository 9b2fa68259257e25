/*
 * Registration page fragment. It hides the binding's toolbar, adds a custom toolbar titled
 * toolbarTitle and loads the registration page. A LoginEvent reloads the current page with an
 * auth=true query flag. Back actions step through WebView history first.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.transition.TransitionInflater;

import jp.co.zentevex.custom_view.CustomToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.LoginEvent;

public class RegistrationWebFragment extends BaseWebFragment {

    public RegistrationWebFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);

        this.setExitTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down));
        this.setEnterTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            boolean showCloseDialog = getArguments().getBoolean("key_show_close_dialog", true);
        }

        // The binding's toolbar is hidden so only the custom toolbar added below is shown.
        binding.toolbar.setVisibility(View.GONE);
        toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        toolbar.updateToolbarWithMenu(toolbarTitle, false, false, "null", false);
        binding.containerToolbar.addView(toolbar);
        loadUrl("https://web.cafe-app.example/app/registration/registration.html");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent refreshEvent) {
        String reloadUrl = binding.webView.getUrl();
        // Uses & when the URL already has a query and ? otherwise: page.html becomes
        // page.html?auth=true, page.html?a=1 becomes page.html?a=1&auth=true.
        if(reloadUrl.contains("?")){
            reloadUrl = reloadUrl + "&auth=true";
        }else{
            reloadUrl = reloadUrl + "?auth=true";
        }
        binding.webView.loadUrl(reloadUrl);
    }

    @Override
    public final void setupNavigation(boolean isRegistrationUrl) {
        // Only a registration URL rebuilds the toolbar with the back option; false leaves it as
        // onViewCreated set it.
        if(isRegistrationUrl){
            toolbar.updateToolbarWithMenu(toolbarTitle, false, true, "back", false);
        }
    }

    @Override
    public final void goBack() {
        // Steps back in WebView history while there is any, and pops this fragment only when none
        // is left.
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }else{
            getParentFragmentManager().popBackStack();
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
        // Unlike goBack, the toolbar back button does nothing when the WebView has no history.
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }
    }
}
