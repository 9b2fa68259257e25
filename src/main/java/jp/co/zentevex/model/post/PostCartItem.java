package jp.co.zentevex.model.post;

import h7.b_2;

import java.util.ArrayList;

/**
 * One cart line. setMenuInfo and subMenus are null unless they are set.
 */
public class PostCartItem {
    @b_2("menu_id")
    private String menuId;

    @b_2("quantity")
    private int quantity;

    /**
     * This holds an int, while the SaleType codes are strings such as "1", so they must be parsed
     * before setting.
     */
    @b_2("sale_type")
    private int saleType;

    @b_2("set_menu_info")
    private PostSetMenu setMenuInfo;

    /**
     * The stored list is the caller's own reference. Later edits to it show up here.
     */
    @b_2("sub_menus")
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
