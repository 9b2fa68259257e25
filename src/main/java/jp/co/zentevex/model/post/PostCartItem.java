/*
 * Gson request body for one cart line: menu id, quantity, sale type, optional set-menu details and
 * sub-menu ids. PostOrder sends these inside its "menus" list.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostCartItem {
    @SerializedName("menu_id")
    private String menuId;

    @SerializedName("quantity")
    private int quantity;

    /**
     * Held as an int, while the sale-type constants are strings, so a value taken from those needs
     * converting before it is set here.
     */
    @SerializedName("sale_type")
    private int saleType;

    @SerializedName("set_menu_info")
    private PostSetMenu setMenuInfo;

    /**
     * Sub-menus are sent as plain id strings, not as objects.
     */
    @SerializedName("sub_menus")
    private ArrayList<String> subMenus;

    public String getMenuId() {
        return this.menuId;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getSaleType() {
        return this.saleType;
    }

    public PostSetMenu getSetMenuInfo() {
        return this.setMenuInfo;
    }

    public ArrayList<String> getSubMenus() {
        return this.subMenus;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSetMenuInfo(PostSetMenu setMenuInfo) {
        this.setMenuInfo = setMenuInfo;
    }

    public void setSubMenus(ArrayList<String> subMenus) {
        this.subMenus = subMenus;
    }
}
