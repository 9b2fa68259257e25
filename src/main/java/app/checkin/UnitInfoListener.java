/*
 * Turns a scanned QR code into a store check-in. The scanned text is stored in fragment.deskName,
 * which blocks later results until something resets it to null. The text is then Base64-decoded
 * (flag 2 is NO_WRAP) and parsed as JSON that must hold unit_m_id and is_virtual. These set
 * storeId and hasPendingRequest. The visit is then posted when there is no current ticket, or when
 * the ticket matches the scanned store and order type; otherwise a ReselectStoreDialog opens. Any
 * decoding or parsing failure ends in showInvalidQrError.
 */
package app.checkin;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.z_2;

import app.model2.Ticket2;

import app.order.ReselectStoreDialog;

import app.scanner.QrScannerHelper;

import java.util.List;

import jp.co.zentevex.ua.android.R;

import jp.co.zentevex.util.AppInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import scan.ScanCallback;
import scan.ScanResult;

public final class UnitInfoListener implements ScanCallback {
    public final StoreStampFragment fragment;

    public UnitInfoListener(StoreStampFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public synchronized void onScanResult(ScanResult scanResult) {
        byte[] bytes;
        if (scanResult.result.text != null) {
            String previous = fragment.deskName;
            // only handled while no code is pending
            if (previous == null && !scanResult.result.text.equals(previous)) {
                String code = scanResult.result.text;
                fragment.deskName = code;
                try {
                    bytes = Base64.decode(code, 2);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    StoreStampFragment.showInvalidQrError(fragment);
                    return;
                }
                String json = new String(bytes);
                int i = StoreStampFragment.DEFAULT_STATE;
                try {
                    JSONObject object = new JSONObject(json);
                    if (!object.has("unit_m_id")) {
                        StoreStampFragment.showInvalidQrError(fragment);
                        return;
                    }
                    Context context = fragment.P();
                    // The scan sound plays only when the key_sound_status preference is true
                    // (default true) and helper.enabled is set, checked while holding the helper's
                    // lock.
                    if (AppInfoUtil.getBoolean(context, "key_sound_status", true)) {
                        QrScannerHelper helper = fragment.qrHelper;
                        synchronized (helper) {
                            if (helper.enabled) {
                                helper.playSound();
                            }
                        }
                    }
                    String string = object.getString("unit_m_id");
                    fragment.storeId = Integer.parseInt(string);
                    // A missing is_virtual key throws JSONException and ends in the invalid-code
                    // error, even though the sound has already played.
                    fragment.hasPendingRequest = object.getString("is_virtual").equals("true");
                    z_2 ticketData = fragment.viewModel.currentTicket;
                    if (ticketData == null || ticketData.d() == null) {
                        fragment.postVisit();
                        return;
                    }
                    int currentStoreId = ((Ticket2) fragment.viewModel.currentTicket.d()).getId();
                    StoreStampFragment storeStampFragment = fragment;
                    boolean isTypeOne = storeStampFragment.viewModel.getOrderType() != null && fragment.viewModel.getOrderType().equals("1");
                    // Example: store 5 scanned, ticket id 5, is_virtual "false" and order type "1"
                    // gives false against true, so the visit is posted; with order type "2" both
                    // sides are false and the reselect dialog opens.
                    if (fragment.storeId != currentStoreId || fragment.hasPendingRequest == isTypeOne) {
                        new ReselectStoreDialog().K0(fragment.O(), fragment.W(R.string.reselect_store_tag));
                    } else {
                        fragment.postVisit();
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    StoreStampFragment.showInvalidQrError(fragment);
                }
            }
        }
    }

    @Override
    public void onResultPoints(List list) {

    }
}
