package app.order;

/**
 * A row of the earned-rewards dialog (RewardDialog): the campaign, the menu that earned it and the
 * stamps it gave.
 */
public final class RewardItem {
    public final String campaignTitle;
    public final String itemTitle;
    public final String pointText;

    public RewardItem(String campaignTitle, String itemTitle, String pointText) {
        this.campaignTitle = campaignTitle;
        this.itemTitle = itemTitle;
        this.pointText = pointText;
    }
}
