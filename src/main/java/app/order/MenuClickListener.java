package app.order;

import android.view.View;

import app.dialogs.RegisterAlertDialogFragment;
import app.util.AppUtils;
import jp.co.zentevex.model.Status;

/**
 * Type 0 opens reward selection or a register prompt, and any other type opens the payment method
 * page. owner.data must be an OrderFragment.
 */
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

                // Nothing happens until errorMessage holds a Status.
                if (fragment.viewModel.errorMessage.d() == null) {
                    return;
                }

                Status user = (Status) fragment.viewModel.errorMessage.d();

                // Only members reach RewardSelectFragment. Other users get
                // RegisterAlertDialogFragment instead.
                if (user.getUser().isMember()) {
                    androidx.fragment.app.p0_2 fragmentManager = fragment.R();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.f(android.R.id.content, new RewardSelectFragment(), null, 1);
                    transaction.c(null);
                    transaction.e(false);
                } else {
                    RegisterAlertDialogFragment alert = new RegisterAlertDialogFragment();
                    alert.K0(fragment.O(), null);
                }
                break;
            default:
                AppUtils.showPaymentMethodPage(((OrderFragment)owner.data).R());
                break;
        }
    }
}
