/*
 * Groups, under one id, a banner entry from "contents_banner" and the slider entries from
 * "contents_slider". Both end up as Contents records, with the banner one level deeper inside
 * BannerData's "data" key.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class AdditionalLargeTypeInfo {

    @SerializedName("contents_banner")
    private BannerData bannerData;

    private String id;

    @SerializedName("contents_slider")
    private java.util.ArrayList<Contents> sliderInfo;

    public BannerData getBannerData() { return this.bannerData; }
    public String getId() { return this.id; }
    public java.util.ArrayList<Contents> getSliderInfo() { return this.sliderInfo; }

    public void setBannerData(BannerData bannerData) { this.bannerData = bannerData; }
    public void setId(String id) { this.id = id; }
    public void setSliderInfo(java.util.ArrayList<Contents> sliderInfo) { this.sliderInfo = sliderInfo; }
}
