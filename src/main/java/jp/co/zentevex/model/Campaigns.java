/*
 * Gson fills the list from the response's "campaigns" key; the getter returns that same list, or
 * null when the key is absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Campaign rewards earned by an order.
 */
public class Campaigns {
    @SerializedName("campaigns")
    private ArrayList<CampaignInfo> campaigns;

    public ArrayList<CampaignInfo> getCampaigns() {
        return campaigns;
    }
}
