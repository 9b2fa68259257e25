package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.s0_2;

public class LoginWebFragment extends BaseWebFragment {

    public LoginWebFragment() {
    }

    @Override
    public final void c0(Bundle savedInstanceState) {
        super.c0(savedInstanceState);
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
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadUrl("https://web.cafe-app.example/app/authorization/login.html");
    }
}
