package soldevan.ui;

import android.content.Context;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.z_2;

import app.network.ApiClient;

import jp.co.zentevex.util.AppInfoUtil;

import callback.ResultHandler;

public final class SoldevanViewModel extends s0_2 {
    public final z_2 noticeLiveData = new z_2();

    public final void fetchNoticeStatus(Context context) {
        // Stored times are milliseconds and the API gets whole seconds as strings. For example,
        // 5999 becomes "5". A missing key gives 0, sent as "0".
        long showDate = ((e1.d_2) AppInfoUtil.getPreferences(context)).getLong("key_soldevan_notice_show_date", 0L) / 1000L;
        long stageUpDate = ((e1.d_2) AppInfoUtil.getPreferences(context)).getLong("key_soldevan_stage_up_show_date", 0L) / 1000L;
        long scoredDate = ((e1.d_2) AppInfoUtil.getPreferences(context)).getLong("key_soldevan_scored_show_date", 0L) / 1000L;
        ApiClient.create(context).loadSoldevan(String.valueOf(showDate), String.valueOf(stageUpDate), String.valueOf(scoredDate),
                new ResultHandler(24, this));
    }
}
