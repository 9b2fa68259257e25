/*
 * Carries a campaign name, a menu name and an integer count, each read by Gson from the JSON key
 * given on its field.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class CampaignInfo {

    @SerializedName("campaign_name")
    private String campaignName;

    @SerializedName("menu_name")
    private String menuName;

    /**
     * The JSON key is "stamp_num" though the field and accessors are named point; a missing key
     * leaves 0.
     */
    @SerializedName("stamp_num")
    private int point;

    public String getCampaignName() {
        return this.campaignName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public int getPoint() {
        return this.point;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
