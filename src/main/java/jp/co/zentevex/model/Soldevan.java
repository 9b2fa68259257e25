/*
 * Gson fills it from a JSON object: display strings, image and redirect URLs, four scores and two
 * flags. No method derives one field from another or checks them against each other, so any
 * agreement between the holding score and the stage scores comes only from the data given. Gson
 * sets the fields by reflection and bypasses the setters, so logic added to a setter won't run for
 * parsed objects.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Score and display text for the soldevan stage. Every string and boxed score is null until
 * populated.
 */
public class Soldevan {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("animation_photo_url")
    private String animationPhotoUrl;

    @SerializedName("rank_photo_url")
    private String rankPhotoUrl;

    @SerializedName("rank_name")
    private String rankName;

    @SerializedName("stage_name")
    private String stageName;

    @SerializedName("promotion_text")
    private String promotionText;

    @SerializedName("popup_message")
    private String popupMessage;

    @SerializedName("reward_text")
    private String rewardText;

    /**
     * isNoticeSoldeVan and isStageUpModal are primitives, so they read false whenever never set.
     */
    @SerializedName("is_notice_soldevan")
    private boolean isNoticeSoldeVan;

    /**
     * Unlike the three other scores, this one is a primitive int, so a missing or null value reads
     * as 0 and can't be told apart from a real zero.
     */
    @SerializedName("acquisition_soldevan_score")
    private int scoredPoint;

    /**
     * Boxed and nullable: unboxing it into an int, as in int now = getNowStageSoldeVanPoint(),
     * throws NullPointerException when the key was absent.
     */
    @SerializedName("now_stage_soldevan_score")
    private Integer nowStageSoldeVanPoint;

    /**
     * Any difference taken from it, such as next minus holding (500 - 320 = 180), needs both
     * values checked for null first.
     */
    @SerializedName("next_stage_soldevan_score")
    private Integer nextStageSoldeVanPoint;

    /**
     * Nullable like the two stage scores.
     */
    @SerializedName("holding_soldevan_score")
    private Integer holdingSoldeVanPoint;

    @SerializedName("is_stage_up_modal")
    private boolean isStageUpModal;

    /**
     * Kept as raw text; nothing here parses or checks the URL.
     */
    @SerializedName("reward_redirect_url")
    private String rewardRedirectUrl;

    /**
     * Read from "stage_up_modal_animation_photo_url" and separate from animationPhotoUrl, which
     * comes from "animation_photo_url".
     */
    @SerializedName("stage_up_modal_animation_photo_url")
    private String stageUpAnimationPhotoUrl;

    public String getAnimationPhotoUrl() {
        return animationPhotoUrl;
    }

    /**
     * May return null, as may the next-stage and now-stage getters below.
     */
    public Integer getHoldingSoldeVanPoint() {
        return holdingSoldeVanPoint;
    }

    public Integer getNextStageSoldeVanPoint() {
        return nextStageSoldeVanPoint;
    }

    public Integer getNowStageSoldeVanPoint() {
        return nowStageSoldeVanPoint;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankPhotoUrl() {
        return rankPhotoUrl;
    }

    public String getRewardRedirectUrl() {
        return rewardRedirectUrl;
    }

    public String getRewardText() {
        return rewardText;
    }

    /**
     * Returns 0, never null, when the score was missing.
     */
    public int getScoredPoint() {
        return scoredPoint;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStageUpAnimationPhotoUrl() {
        return stageUpAnimationPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isNoticeSoldeVan() {
        return isNoticeSoldeVan;
    }

    public boolean isStageUpModal() {
        return isStageUpModal;
    }

    public void setAnimationPhotoUrl(String animationPhotoUrl) {
        this.animationPhotoUrl = animationPhotoUrl;
    }

    /**
     * Accepts null, which callers of the matching getter must then handle.
     */
    public void setHoldingSoldeVanPoint(Integer holdingSoldeVanPoint) {
        this.holdingSoldeVanPoint = holdingSoldeVanPoint;
    }

    public void setNextStageSoldeVanPoint(Integer nextStageSoldeVanPoint) {
        this.nextStageSoldeVanPoint = nextStageSoldeVanPoint;
    }

    public void setNoticeSoldeVan(boolean noticeSoldeVan) {
        isNoticeSoldeVan = noticeSoldeVan;
    }

    public void setNowStageSoldeVanPoint(Integer nowStageSoldeVanPoint) {
        this.nowStageSoldeVanPoint = nowStageSoldeVanPoint;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankPhotoUrl(String rankPhotoUrl) {
        this.rankPhotoUrl = rankPhotoUrl;
    }

    public void setRewardRedirectUrl(String rewardRedirectUrl) {
        this.rewardRedirectUrl = rewardRedirectUrl;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    /**
     * Takes a primitive int, so unlike the three boxed score setters it cannot record a missing
     * score.
     */
    public void setScoredPoint(int scoredPoint) {
        this.scoredPoint = scoredPoint;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageUpAnimationPhotoUrl(String stageUpAnimationPhotoUrl) {
        this.stageUpAnimationPhotoUrl = stageUpAnimationPhotoUrl;
    }

    public void setStageUpModal(boolean stageUpModal) {
        isStageUpModal = stageUpModal;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
