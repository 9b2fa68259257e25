/*
 * Handles the answer to whether mobile ordering is available for the scanned store, with kind
 * choosing the follow-up. Every kind first dismisses the loading indicator. When ordering is
 * available it sets the view model's order flag; when it is not, it hands the not-available text
 * to handleScannedCode. Kind 0 then passes an OrderAvailableEvent to eb.e_2.b().f. Kind 1 starts
 * pay-at-register and passes a RegisterPaymentEvent. Any other kind starts pay-at-register and
 * shows the order dialog. A DismissEvent is passed on last in both outcomes.
 */
package app.checkin;

import android.os.Handler;
import android.os.Looper;

import app.menu.CartViewModel;

import model.DismissEvent;

import jp.co.zentevex.ua.android.R;

import jp.co.zentevex.util.ToastUtil;

public final class OrderResultCallback implements OrderAvailabilityListener {
    public final StoreStampFragment host;
    public final int kind;

    public OrderResultCallback(StoreStampFragment host, int kind)
    {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isOrderable) {
        switch (kind)
        {
            case 0:StoreStampFragment host1 = host;
                int i = StoreStampFragment.DEFAULT_STATE;
                host1.getClass();
                ToastUtil.dismissLoading();
                if (isOrderable) {
                    host1.viewModel.setOrderFlag(true);
                    eb.e_2.b().f(new OrderAvailableEvent());
                }
                else {
                    host1.handleScannedCode(host1.W(R.string.mobile_order_is_not_available));
                }
                eb.e_2.b().f(new DismissEvent());
                return;
            case 1:
                StoreStampFragment host2 = host;
                int i2 = StoreStampFragment.DEFAULT_STATE;
                host2.getClass();
                ToastUtil.dismissLoading();
                if (isOrderable) {
                    host2.viewModel.setOrderFlag(true);
                    CartViewModel cartViewModel = host2.viewModel;
                    // payAtRegister receives the store id set from the scanned code and the order
                    // type the view model currently holds.
                    cartViewModel.payAtRegister(host2.storeId, cartViewModel.getOrderType());
                    eb.e_2.b().f(new RegisterPaymentEvent());
                    }
                else {
                    host2.handleScannedCode(host2.W(R.string.mobile_order_is_not_available));
                }
                eb.e_2.b().f(new DismissEvent());
                return;
            default:
                StoreStampFragment host3 = host;
                int i3 = StoreStampFragment.DEFAULT_STATE;
                host3.getClass();
                ToastUtil.dismissLoading();
                if (isOrderable) {
                    host3.viewModel.setOrderFlag(true);
                    CartViewModel cartViewModel2 = host3.viewModel;
                    cartViewModel2.payAtRegister(host3.storeId, cartViewModel2.getOrderType());
                    String dialogMessage = host3.W(R.string.mobile_order_dialog);
                    // The dialog is queued on the main looper so ShowMessageRunnable runs on the
                    // UI thread even if this callback arrives elsewhere; kind 1 makes it attach
                    // ConfirmDialogAction(24).
                    new Handler(Looper.getMainLooper()).post(new ShowMessageRunnable(host3, dialogMessage,1));
                }
                else {
                    host3.handleScannedCode(host3.W(R.string.mobile_order_is_not_available));
                }
                eb.e_2.b().f(new DismissEvent());
        }
    }

}
