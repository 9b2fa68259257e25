/*
 * Click handler for the soldevan row's white area and animation; every type value, whether 0, 1 or
 * any other, opens the default screen through the hosting activity's support fragment manager.
 */
package app.home;

import android.view.View;

import app.util.AppUtils;

/**
 * Click handler for the soldevan row.
 */
public final class ClickListener implements View.OnClickListener {

    public final int type;

    public final SoldevanHolder holder;

    public ClickListener(SoldevanHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
            case 0:
            case 1:

                AppUtils.showDefaultScreen(holder.adapter.home
                        .requireActivity().getSupportFragmentManager());

                break;
        }
    }
}
