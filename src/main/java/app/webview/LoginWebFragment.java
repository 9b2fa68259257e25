/*
 * Web fragment that slides up on entry and down on exit, and opens the login page once its view
 * exists.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.transition.TransitionInflater;

public class LoginWebFragment extends BaseWebFragment {

    public LoginWebFragment() {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transitions are set in onCreate so they are in place before the fragment is first
        // shown.
        Context context = this.requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);

        this.setExitTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down));
        this.setEnterTransition(inflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only after the superclass has finished its own view setup.
        this.loadUrl("https://web.cafe-app.example/app/authorization/login.html");
    }
}
