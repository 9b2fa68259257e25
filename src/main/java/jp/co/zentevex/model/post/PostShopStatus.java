package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the congestion of the listed shops.
 */
public class PostShopStatus {
    @SerializedName("shop_ids")
    private List<Integer> shopIds;

    public void setShopIds(List<Integer> shopIds) {
        this.shopIds = shopIds;
    }
}
