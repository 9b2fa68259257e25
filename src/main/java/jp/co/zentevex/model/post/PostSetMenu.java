/*
 * Set-menu part of a cart item: the chosen set's menu id and its sub-menu ids. PostCartItem nests
 * it under "set_menu_info".
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostSetMenu {
    @SerializedName("menu_id")
    private String menuId;

    /**
     * Same shape as the cart item's own sub-menu list: plain id strings.
     */
    @SerializedName("sub_menus")
    private ArrayList<String> subMenus;

    public String getMenuId() {
        return this.menuId;
    }

    public ArrayList<String> getSubMenus() {
        return this.subMenus;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setSubMenus(ArrayList<String> subMenus) {
        this.subMenus = subMenus;
    }
}
