package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a request that adds a store to the favourites.
 */
public class FavoriteStore {
    @SerializedName("shop_id")
    private int storeId;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
