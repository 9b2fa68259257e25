package soldevan.ui;

import android.os.Bundle;

import app.webview.ShareableWebFragment;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import java.util.Date;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.util.AppInfoUtil;

public class SoldevanMessageFragment extends ShareableWebFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransitionInflater transitionInflater = TransitionInflater.from(requireContext());
        Transition transitionC = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down);
        setExitTransition(transitionC);
        setEnterTransition(transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up));
        // Stores the time this page was opened, in milliseconds. SoldevanViewModel reads it back
        // and sends it in seconds.
        AppInfoUtil.putLong(getContext(), "key_soldevan_notice_show_date", new Date().getTime());
    }

    @Override
    public final void setupToolbar() {
        this.toolbar = new CustomToolbar(requireContext());
        // The toolbar's title comes from message_from_soldevan, and this fragment receives the
        // toolbar's callbacks.
        String title = getString(jp.co.zentevex.ua.android.R.string.message_from_soldevan);
        this.toolbar.toolbarHelper = this;
        this.toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        binding.containerToolbar.addView(this.toolbar);
    }
}
