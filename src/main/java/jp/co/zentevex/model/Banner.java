/*
 * Mutable holder of a campaign URL, an image URL and an action key, with no Gson annotations. The
 * constructor stores its three arguments as given, null included, and each setter later replaces
 * one of them.
 */
package jp.co.zentevex.model;

public class Banner {

    private String campaignUrl;
    private String imageUrl;
    private String actionKey;

    public Banner(String campaignUrl, String imageUrl, String actionKey) {
        this.campaignUrl = campaignUrl;
        this.imageUrl = imageUrl;
        this.actionKey = actionKey;
    }

    public String getActionKey() {
        return this.actionKey;
    }

    public String getCampaignUrl() {
        return this.campaignUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
