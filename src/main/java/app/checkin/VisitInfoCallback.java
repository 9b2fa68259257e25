/*
 * Handles the server reply to a check-in visit request for StoreStampFragment. Errors and failures
 * show the check-in error, and an unsuccessful HTTP response shows the ApiError message from the
 * error body. A successful reply ends the flow for a trial visit. Otherwise it first clears any
 * order that no longer matches the scanned store, then records the new store, order type and
 * check-in flags. It then moves on to the stamp check or reports that mobile ordering is
 * unavailable, and finally starts pay-at-register.
 */
package app.checkin;

import android.util.Base64;

import app.menu.CartViewModel;

import app.model2.Address2;
import app.model2.Ticket2;

import app.network.ApiCallback;

import app.dynamite.ConnectionUtil;

import json.JsonMapper;

import model.CheckinChanged;
import model.DismissEvent;

import java.io.IOException;

import jp.co.zentevex.model.ApiError;
import jp.co.zentevex.model.VisitInfo;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import scan.ErrorDialogAction;

public final class VisitInfoCallback implements ApiCallback {
    public final StoreStampFragment fragment;

    public VisitInfoCallback(StoreStampFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable th) {
        ToastUtil.dismissLoading();
        StoreStampFragment.showCheckinError(fragment);
    }

    @Override
    public void onFailed() {

        StoreStampFragment.showCheckinError(fragment);
    }

    @Override
    public void onSuccess(Response retrofitResponse) {
        final VisitInfo visitInfo;
        String string;
        ToastUtil.dismissLoading();
        if (retrofitResponse.isSuccessful()) {
            visitInfo = (VisitInfo) retrofitResponse.body();
            if (visitInfo != null &&
                    visitInfo.isTrial()) {
                // Clearing deskName lets the scanner accept a new code before the TrialVisitEvent
                // is handed on.
                fragment.deskName = null;
                eb.e_2.b().f(new TrialVisitEvent());
                return;
            }
            if (fragment.viewModel.currentTicket.d() != null) {
                StoreStampFragment fragment1 = fragment;
                boolean isTypeOne = "1".equals(fragment1.viewModel.getOrderType());
                // This is the same mismatch rule as in UnitInfoListener: a different store id, or
                // an is_virtual flag equal to whether the old order type is "1", drops the order
                // flag and resets the order. It reads the order type before that value is replaced
                // below.
                if (fragment.storeId
                        != ((Ticket2) fragment.viewModel.currentTicket.d()).getId()
                        ||
                        fragment.hasPendingRequest == isTypeOne) {
                    fragment.viewModel.setOrderFlag(false);
                    AppUtil.resetOrder();
                }
            }
            // deskName still holds the Base64 text that UnitInfoListener accepted, so is_virtual
            // is read from it again here.
            string = new String(Base64.decode(fragment.deskName, 2));

            try {
                Boolean isVirtual = new JSONObject(string).getString("is_virtual").equals("true");
                CartViewModel viewModel = fragment.viewModel;
                Ticket2 ticket = AppUtil.findStore(fragment.storeId);
                if (ticket != null) {
                    viewModel.setTicket(ticket);
                }
                // Virtual codes get order type "2" and others get "1"; payAtRegister at the end
                // reads this value, so this line must stay before it.
                fragment.viewModel.setOrderType(isVirtual ? "2" : "1");
                // A null visitInfo counts as ordering disabled.
                AppInfoUtil.putBoolean(fragment.A0(), "key_is_order_enabled", Boolean.valueOf(visitInfo != null && visitInfo.isOrderEnable()).booleanValue());
                AppInfoUtil.putBoolean(fragment.A0(), "key_is_check_in", true);
                eb.e_2.b().f(new CheckinChanged());
                Address2 address2 = new Address2();
                address2.code = "1";
                address2.street = "store";
                address2.right_button = "レジでお支払い";
                CartViewModel cartViewModel = fragment.viewModel;
                cartViewModel.getClass();
                if (Boolean.valueOf(visitInfo != null && visitInfo.isOrderEnable()).booleanValue()) {
                    StoreStampFragment.checkCanStamp(fragment, isVirtual.booleanValue());
                } else {
                    fragment.handleScannedCode(fragment.W(R.string.mobile_order_is_not_available));
                    eb.e_2.b().f(new DismissEvent());
                }
                fragment.viewModel.payAtRegister(fragment.storeId, fragment.viewModel.getOrderType());
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                StoreStampFragment.showCheckinError(fragment);
                return;
            }

        }
        String str = null;
        try {
            // If reading the error body fails, str stays null and is still handed to the parser.
            str = retrofitResponse.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApiError apiError = (ApiError) new JsonMapper().parse(ApiError.class, str);
        ConnectionUtil.showDialog(fragment.A0(), null, apiError.getMessage(), fragment.W(R.string.dialog_ok), new ErrorDialogAction(3, this));
    }
}
