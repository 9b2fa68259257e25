package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a menu item. The price is a string, like the menu prices.
 */
public class SubMenu {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("menu_id")
    private String menuId;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrice() {
        return price;
    }
}
