/*
 * Extends the order wrapper with one boolean, "is_validation_reward_eatin", which sits beside the
 * inherited "order" object. It is false unless set.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostOrderToCheckTotalAmount extends PostOrderContainer {
    @SerializedName("is_validation_reward_eatin")
    private boolean isValidationRewardEatin;

    public boolean isValidationRewardEatin() {
        return this.isValidationRewardEatin;
    }

    public void setValidationRewardEatin(boolean isValidationReward) {
        this.isValidationRewardEatin = isValidationReward;
    }
}
