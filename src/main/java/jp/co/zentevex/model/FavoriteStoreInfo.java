package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store the user keeps as a favourite, by its id.
 */
public class FavoriteStoreInfo {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
