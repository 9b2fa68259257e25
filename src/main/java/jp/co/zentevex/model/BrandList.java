/*
 * Holds the entries Gson reads from the "brands" array; the getter returns the stored list itself,
 * or null when the key was absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class BrandList {

    @SerializedName("brands")
    private java.util.ArrayList<BrandInfo> brands;

    public java.util.ArrayList<BrandInfo> getBrands() {
        return this.brands;
    }

    public void setBrands(java.util.ArrayList<BrandInfo> brands) {
        this.brands = brands;
    }
}
