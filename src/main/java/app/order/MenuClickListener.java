/*
 * Click handler for two order-screen buttons, picked by type code. Type 0 opens reward selection
 * for members or a registration prompt for everyone else, and any other type shows the
 * payment-method page.
 */
package app.order;

import android.view.View;

import app.dialogs.RegisterAlertDialogFragment;
import app.util.AppUtils;
import jp.co.zentevex.model.Status;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final OrderAdapter owner;

    public MenuClickListener(OrderAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                OrderFragment fragment = (OrderFragment) owner.data;

                // With no status value loaded yet, the click does nothing.
                if (fragment.viewModel.errorMessage.d() == null) {
                    return;
                }

                // errorMessage holds a Status here, and its user's membership decides which screen
                // opens.
                Status user = (Status) fragment.viewModel.errorMessage.d();

                if (user.getUser().isMember()) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // RewardSelectFragment is added over the activity's content view and put on
                    // the back stack, so popping the back stack removes it and returns here.
                    transaction.add(android.R.id.content, new RewardSelectFragment(), null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    RegisterAlertDialogFragment alert = new RegisterAlertDialogFragment();
                    alert.show(fragment.getChildFragmentManager(), null);
                }
                break;
            default:
                AppUtils.showPaymentMethodPage(((OrderFragment)owner.data).getParentFragmentManager());
                break;
        }
    }
}
