/*
 * Realm success callback that, for most steps, reloads the order draft with AppUtil.loadOrderDraft
 * and pushes it into orderDataLive. Steps 2 and 11 instead set the selected shop's payment method
 * for the current order type through AppUtil, passing a new StepRunnable as the next callback.
 * Step 2 sets the pay-at-register label with flag true and continues at step 6; step 11 sets an
 * empty label with flag false and continues at step 14. Steps 6 and 14 both end in the draft
 * reload, so each payment change finishes by refreshing orderDataLive.
 */
package app.menu;

import app.model2.OrderDraft;
import app.model2.Ticket2;

import io.realm.Realm;

import jp.co.zentevex.util.AppUtil;

public final class StepRunnable implements Realm.Transaction.OnSuccess {

    public final int step;

    public final CartViewModel repository;

    public StepRunnable(CartViewModel repository, int step) {
        this.step = step;
        this.repository = repository;
    }

    @Override
    public final void onSuccess() {
        CartViewModel menuRepo = this.repository;

        switch (this.step) {
            case 0:
                OrderDraft dataB = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataB);
                return;
            case 1:
                OrderDraft dataC = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataC);
                return;
            case 2:
                AppUtil repo = menuRepo.repository;
                // selectedShop must already hold a Ticket2; a null value or any other type fails
                // here before any payment change.
                int shopId = ((Ticket2) menuRepo.selectedShop.d()).getId();
                String menuTypeVal = menuRepo.getOrderType();
                StepRunnable handler = new StepRunnable(menuRepo, 6);
                // The new StepRunnable is passed as the OnSuccess callback, so the step 6 draft
                // reload follows only a successful change.
                repo.setPaymentMethod(shopId, menuTypeVal, "レジでお支払い", true, handler);
                return;
            case 3:
                OrderDraft dataE = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataE);
                return;
            case 4:
                OrderDraft dataF = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataF);
                return;
            case 5:
                OrderDraft data8 = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(data8);
                return;
            case 6:
                OrderDraft dataH = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataH);
                return;
            case 7:
                OrderDraft dataI = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataI);
                return;
            case 8:
                OrderDraft dataJ = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataJ);
                return;
            case 9:
                OrderDraft dataK = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataK);
                return;
            case 10:
                OrderDraft dataL = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataL);
                return;
            case 11:
                AppUtil repo2 = menuRepo.repository;
                int shopId2 = ((Ticket2) menuRepo.selectedShop.d()).getId();
                String menuTypeVal2 = menuRepo.getOrderType();
                StepRunnable handler2 = new StepRunnable(menuRepo, 14);
                repo2.setPaymentMethod(shopId2, menuTypeVal2, "", false, handler2);
                return;
            case 12:
                OrderDraft dataN = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataN);
                return;
            case 13:
                OrderDraft dataO = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataO);
                return;
            // Step 14, chained from step 11, and any other unlisted step reload the draft here.
            default:
                OrderDraft dataA = AppUtil.loadOrderDraft();
                menuRepo.orderDataLive.g(dataA);
                return;
        }
    }
}
