package jp.co.zentevex.model;

import h7.b_2;

public class CampaignInfo {

    @b_2("campaign_name")
    private String campaignName;

    @b_2("menu_name")
    private String menuName;

    /**
     * The field is named point but annotated stamp_num. As an int it reads 0 when never set.
     */
    @b_2("stamp_num")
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
