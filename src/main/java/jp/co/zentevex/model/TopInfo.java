/*
 * Gson data holder for a response whose JSON carries favorite shops, sections, stamp pads and a
 * status object. Each field is filled from the key named in its annotation and read back through
 * plain getters.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopInfo {
    /**
     * Gson fills this from the "shop_favorite" key. If the key is absent the list stays null, not
     * empty, because the field has no initializer.
     */
    @SerializedName("shop_favorite")
    private ArrayList<FavoriteStoreInfo> favoriteStore;

    @SerializedName("sections")
    private ArrayList<TopSectionInfo> sections;

    @SerializedName("stamp_pads")
    private ArrayList<StampPadInfo> stampPads;

    @SerializedName("status")
    private Status status;

    public ArrayList<FavoriteStoreInfo> getFavoriteStore() {
        return this.favoriteStore;
    }

    public ArrayList<TopSectionInfo> getSections() {
        return this.sections;
    }

    public ArrayList<StampPadInfo> getStampPads() {
        return this.stampPads;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setFavoriteStore(ArrayList<FavoriteStoreInfo> favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    public void setSections(ArrayList<TopSectionInfo> sections) {
        this.sections = sections;
    }

    public void setStampPads(ArrayList<StampPadInfo> stampPads) {
        this.stampPads = stampPads;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
