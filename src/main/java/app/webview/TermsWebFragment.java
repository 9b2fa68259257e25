package app.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.i0_2;

import jp.co.zentevex.custom_view.CustomToolbar;

public class TermsWebFragment extends BaseWebFragment {

    public TermsWebFragment() {
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setVisibility(View.GONE);
        CustomToolbar toolbar = new CustomToolbar(A0());
        toolbar.setToolbarHelper(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        String title = W(jp.co.zentevex.ua.android.R.string.term_of_use_title);
        toolbar.updateToolbarWithMenu(title, false, false, "null",false);
        binding.containerToolbar.addView(toolbar);
        loadUrl("https://web.cafe-app.example/app/registration/terms.html");
    }

    @Override
    public final void q0() {
        super.q0();
        // registers the back callback with the activity's back dispatcher while resumed
        y0().r_2.b(backCallback2);
    }

    @Override
    public final void o0() {
        super.o0();
        backCallback2.a();
    }

    public final i0_2 backCallback2 = new i0_2(this, true, 24);

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {

    }

    @Override
    public final void goBack() {
        y0().finish();
    }

}
