/*
 * A facility category with a searchable flag, a display name, a key and its FacilityInfo entries
 * read from "values".
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class FacilityCategoryInfo {

    @SerializedName("is_searchable")
    private boolean isSearchable;

    @SerializedName("values")
    private java.util.ArrayList<FacilityInfo> facilities;

    /**
     * The names cross over: JSON "display_name" fills name, while JSON "name" fills key, so
     * getName returns the display text.
     */
    @SerializedName("display_name")
    private String name;

    @SerializedName("name")
    private String key;

    public java.util.ArrayList<FacilityInfo> getFacilities() { return this.facilities; }
    public String getKey() { return this.key; }
    public String getName() { return this.name; }
    public boolean isSearchable() { return this.isSearchable; }

    public void setFacilities(java.util.ArrayList<FacilityInfo> facilities) { this.facilities = facilities; }
    public void setKey(String key) { this.key = key; }
    public void setName(String name) { this.name = name; }
    public void setSearchable(boolean searchable) { this.isSearchable = searchable; }
}
