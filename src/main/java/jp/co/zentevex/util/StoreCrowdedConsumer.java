/*
 * Consumer whose kind picks one of several unrelated actions on target, extra and the consumed
 * value. Kind 0 takes a Ticket2, searches the target list for the StoreCrowded with its store id,
 * and hands that match to a kind 1 consumer. The kind 1 consumer copies the seat status and the
 * extra date onto the ticket. Kind 2 sets a store search toolbar's brand, and kind 3 and any other
 * kind save one key of a JSON object through AppInfoUtil for a web fragment.
 */
package jp.co.zentevex.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.function.Consumer;

import app.model2.Ticket2;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.StoreCrowded;
import app.search.StoreSearchFragment;
import app.webview.BaseWebFragment;
import app.webview.BaseWebFragment2;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreCrowdedConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StoreCrowdedConsumer(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArrayList) this.target).stream().filter(new SameItemPredicate((Ticket2) obj, 1)).findFirst().ifPresent(new StoreCrowdedConsumer((Ticket2) obj, 1, (Date) this.extra));
                return;
            case 1:
                Ticket2 ticket2 = (Ticket2) this.target;
                Date date = (Date) this.extra;
                StoreCrowded storeCrowded = (StoreCrowded) obj;
                ticket2.setSeatStatus(storeCrowded.getSeatStatus());
                ticket2.setSeatStatusUpdatedAt(date);
                return;
            case 2:
                StoreSearchFragment storeSearchFragment = (StoreSearchFragment) this.target;
                String str = (String) this.extra;
                BrandInfo brandInfo = (BrandInfo) obj;
                // extra must hold a decimal integer string, or parseInt throws
                // NumberFormatException.
                storeSearchFragment.toolbar.setBrand(Integer.parseInt(str), brandInfo.getIconUrl());
                return;
            case 3:
                BaseWebFragment2 baseWebFragment2 = (BaseWebFragment2) this.target;
                JSONObject jSONObject = (JSONObject) this.extra;
                String str2 = (String) obj;
                int requestType = BaseWebFragment2.NO_REQUEST_TYPE;
                try {
                    Object obj2 = jSONObject.get(str2);
                    // The value is saved as its toString() text, so a JSON number 5 is stored as
                    // "5", and the key is then recorded as saved.
                    AppInfoUtil.putString(baseWebFragment2.A0(), str2, obj2.toString());
                    AppInfoUtil.addSavedKey(baseWebFragment2.A0(), str2);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                BaseWebFragment baseWebFragment = (BaseWebFragment) this.target;
                JSONObject jSONObject2 = (JSONObject) this.extra;
                String str3 = (String) obj;
                int mode = BaseWebFragment.initialMode;
                try {
                    Object obj3 = jSONObject2.get(str3);
                    AppInfoUtil.putString(baseWebFragment.A0(), str3, obj3.toString());
                    AppInfoUtil.addSavedKey(baseWebFragment.A0(), str3);
                    return;
                } catch (JSONException e2) {
                    // This branch mirrors kind 3 for a BaseWebFragment: a missing key is printed
                    // and nothing is saved.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
