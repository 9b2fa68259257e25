/*
 * Holds one group of menu categories as parsed by Gson: a display label, a kind read from the JSON
 * key "name", a photo URL, a searchable flag and a list of MenuCategory values. MenuConstantInfo
 * carries a list of these under "fields".
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuCategories {
    @SerializedName("display_name")
    private String displayName;
    /**
     * The field name differs from its key, so JSON "name" lands in kind and is read through
     * getKind.
     */
    @SerializedName("name")
    private String kind;
    @SerializedName("photo_url")
    private String photoUrl;
    @SerializedName("is_searchable")
    private boolean isSearchable;
    @SerializedName("values")
    private ArrayList<MenuCategory> values;

    public String getDisplayName() {
        return displayName;
    }

    public String getKind() {
        return kind;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public ArrayList<MenuCategory> getValues() {
        return values;
    }

    public boolean isSearchable() {
        return isSearchable;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSearchable(boolean searchable) {
        isSearchable = searchable;
    }

    public void setValues(ArrayList<MenuCategory> values) {
        this.values = values;
    }
}
