/*
 * Holds the notice LiveData and asks the API for the Soldevan status, passing three stored
 * millisecond timestamps as whole seconds. The response goes to a ResultHandler built with code 24
 * and this model.
 */
package soldevan.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ApiClient;

import jp.co.zentevex.util.AppInfoUtil;

import callback.ResultHandler;

public final class SoldevanViewModel extends ViewModel {
    public final MutableLiveData noticeLiveData = new MutableLiveData();

    public final void fetchNoticeStatus(Context context) {
        // Integer division truncates: 12,999 ms becomes "12", and a key that was never stored
        // gives 0 and so "0".
        long showDate = AppInfoUtil.getPreferences(context).getLong("key_soldevan_notice_show_date", 0L) / 1000L;
        long stageUpDate = AppInfoUtil.getPreferences(context).getLong("key_soldevan_stage_up_show_date", 0L) / 1000L;
        long scoredDate = AppInfoUtil.getPreferences(context).getLong("key_soldevan_scored_show_date", 0L) / 1000L;
        ApiClient.create(context).loadSoldevan(String.valueOf(showDate), String.valueOf(stageUpDate), String.valueOf(scoredDate),
                new ResultHandler(24, this));
    }
}
