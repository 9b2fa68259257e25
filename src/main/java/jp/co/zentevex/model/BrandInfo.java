package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One brand of the chain. hasMenu tells whether the brand has a menu to order from.
 */
public class BrandInfo {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("has_menu")
    private boolean hasMenu;

    public boolean getHasMenu() {
        return hasMenu;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
