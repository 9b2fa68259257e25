/*
 * Gson model of a visit result with two flags: whether ordering is enabled and whether the
 * check-in is a trial. Both read as false when their keys are absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class VisitInfo {
    @SerializedName("is_order_enable")
    private boolean isOrderEnable;

    @SerializedName("is_trial_checkin")
    private boolean isTrial;

    public boolean isOrderEnable() {
        return this.isOrderEnable;
    }

    public boolean isTrial() {
        return this.isTrial;
    }

    public void setOrderEnable(boolean isOrderEnable) {
        this.isOrderEnable = isOrderEnable;
    }

    public void setTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }
}
