/*
 * A request-body line that callers fill through the setters and addSubMenu and that Gson
 * serialises under the snake_case keys; it has no getters.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One line of a takeout order as the order page shows it: names, not ids.
 */
public class PostTakeOutMenu {
    @SerializedName("name")
    private String name;

    @SerializedName("sale_type")
    private String saleType;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("price")
    private int price;

    /**
     * The list starts empty rather than null, so addSubMenu can append at once, and a line without
     * options sends an empty array.
     */
    @SerializedName("sub_menus")
    private ArrayList<String> subMenus = new ArrayList<>();

    public void addSubMenu(String subMenu) {
        this.subMenus.add(subMenu);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }
}
