package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One value of a menu category group. banner and carousel are filled in from AdditionalInfo by
 * matching ids.
 */
public class MenuCategory {
    @SerializedName("id")
    private String id;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("url")
    private String url;

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("is_at_first")
    private boolean isAtFirst;

    // Not in the menu file: set from the large type of the same id in AdditionalInfo.
    private BannerData banner;
    private ArrayList<Contents> carousel;

    public BannerData getBanner() {
        return banner;
    }

    public ArrayList<Contents> getCarousel() {
        return carousel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAtFirst() {
        return isAtFirst;
    }

    public void setBanner(BannerData banner) {
        this.banner = banner;
    }

    public void setCarousel(ArrayList<Contents> carousel) {
        this.carousel = carousel;
    }
}
