/*
 * Routes a click on the last-order screen by the type code fixed at construction, so one handler
 * class serves the close button and both section buttons.
 */
package app.lastorder;

import android.view.View;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;

public final class ClickHandler implements View.OnClickListener {

    public final int type;

    public final LastOrderFragment fragment;

    public ClickHandler(LastOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Code 0 closes the screen, code 1 opens the secondary list as order type "2", and any
        // other code opens the primary list as order type "1".
        switch (type) {
            case 0:
                fragment.getParentFragmentManager().popBackStack();
                break;
            case 1:
                fragment.showLastOrderList("2", (ArrayList<LastOrderMenu>) fragment.viewModel.secondaryLastOrders.getValue());
                break;
            default:
                fragment.showLastOrderList("1", (ArrayList<LastOrderMenu>) fragment.viewModel.primaryLastOrders.getValue());
                break;
        }
    }
}
