/*
 * Wraps a single Contents record found under the JSON key "data"; a missing key leaves it null.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class BannerData {

    @SerializedName("data")
    private Contents data;

    public Contents getData() { return this.data; }

    public void setData(Contents data) { this.data = data; }
}
