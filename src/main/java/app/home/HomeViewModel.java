/*
 * Holds home screen state shared by HomeFragment and its callbacks: LiveData for messages and the
 * coupon flag, the last coupon check time, a back-reference listener, Soldevan data, and a request
 * for Soldevan notice dates.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import callback.ResultHandler;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.util.AppInfoUtil;

/**
 * Holds home screen state. A couponsCheckedAt of 0 lets the first Soldevan check always pass the
 * 30-minute gate.
 */
@SuppressWarnings({"SpellCheckingInspection"})
public final class HomeViewModel extends ViewModel {

    public static final int DEFAULT_VALUE = 0;
    public final MutableLiveData<String> messages = new MutableLiveData<>();
    public final androidx.lifecycle.z_2<Boolean> hasCoupons = new androidx.lifecycle.z_2<>(Boolean.FALSE);

    public long couponsCheckedAt = 0;
    public HomeListener listener;
    public Soldevan soldevan;


    // Reads three saved show dates, each converted from milliseconds to seconds with 0 when
    // absent, and sends them as strings; the reply goes to ResultHandler code 22 with this view
    // model.
    public final void checkNoticeDates(Context ctx) {
        // Soldevan の通知日時を取得
        long showDateNotice = AppInfoUtil.getPrefs(ctx).getLong("key_soldevan_notice_show_date", 0) / 1000;
        long showDateStageUp = AppInfoUtil.getPrefs(ctx).getLong("key_soldevan_stage_up_show_date", 0) / 1000;
        long showDateScored = AppInfoUtil.getPrefs(ctx).getLong("key_soldevan_scored_show_date", 0) / 1000;
        // 通知日時取得 API をコール
        ApiClient.create(ctx).loadSoldevan(String.valueOf(showDateNotice), String.valueOf(showDateStageUp), String.valueOf(showDateScored),
                new ResultHandler(22, this));
    }


}
