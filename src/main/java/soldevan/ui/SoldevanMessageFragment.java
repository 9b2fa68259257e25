package soldevan.ui;

import android.os.Bundle;

import app.webview.ShareableWebFragment;

import h1.r0_2;
import h1.s0_2;

import java.util.Date;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.util.AppInfoUtil;

public class SoldevanMessageFragment extends ShareableWebFragment {

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        s0_2 transitionInflater = new s0_2(A0());
        r0_2 transitionC = transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_down);
        F0(transitionC);
        E0(transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_up));
        // Stores the time this page was opened, in milliseconds. SoldevanViewModel reads it back
        // and sends it in seconds.
        AppInfoUtil.putLong(P(), "key_soldevan_notice_show_date", new Date().getTime());
    }

    @Override
    public final void setupToolbar() {
        this.toolbar = new CustomToolbar(A0());
        // The toolbar's title comes from message_from_soldevan, and this fragment receives the
        // toolbar's callbacks.
        String title = W(jp.co.zentevex.ua.android.R.string.message_from_soldevan);
        this.toolbar.toolbarHelper = this;
        androidx.activity.d_2.r(-1, -1, this.toolbar);
        this.toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        binding.containerToolbar.addView(this.toolbar);
    }
}
