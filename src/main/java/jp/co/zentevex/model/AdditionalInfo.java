/*
 * Holds two lists that Gson fills from the "large_types" and "menus" arrays of one JSON object.
 * Each getter returns the stored list itself, and a key missing from the JSON leaves its list
 * null.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo {

    @SerializedName("large_types")
    private java.util.ArrayList<AdditionalLargeTypeInfo> largeTypeInfo;

    @SerializedName("menus")
    private java.util.ArrayList<AdditionalMenuInfo> menuInfo;

    public java.util.ArrayList<AdditionalLargeTypeInfo> getLargeTypeInfo() { return this.largeTypeInfo; }
    public java.util.ArrayList<AdditionalMenuInfo> getMenuInfo() { return this.menuInfo; }

    public void setLargeTypeInfo(java.util.ArrayList<AdditionalLargeTypeInfo> largeTypeInfo) { this.largeTypeInfo = largeTypeInfo; }
    public void setMenuInfo(java.util.ArrayList<AdditionalMenuInfo> menuInfo) { this.menuInfo = menuInfo; }
}
