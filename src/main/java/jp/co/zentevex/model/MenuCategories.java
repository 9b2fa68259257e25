package jp.co.zentevex.model;

import h7.b_2;

import java.util.ArrayList;

/**
 * A category group with its list of values. The field kind holds the "name" key, while displayName
 * has its own key.
 */
public class MenuCategories {
    @b_2("display_name")
    private String displayName;
    @b_2("name")
    private String kind;
    @b_2("photo_url")
    private String photoUrl;
    @b_2("is_searchable")
    private boolean isSearchable;
    /**
     * May be null if never assigned, and getValues returns this list itself.
     */
    @b_2("values")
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
