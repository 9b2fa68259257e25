/*
 * Gson request body for an order: the shop id, the cart lines, and the ids of the coupons and
 * tickets to apply. PostOrderContainer carries it under the "order" key.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostOrder {
    /**
     * The Java name coupons differs from its key "coupon_ids". The list holds id strings, not
     * coupon objects.
     */
    @SerializedName("coupon_ids")
    private ArrayList<String> coupons;

    @SerializedName("menus")
    private ArrayList<PostCartItem> menus;

    /**
     * Unlike the menu ids, the shop id is sent as a JSON number.
     */
    @SerializedName("shop_id")
    private int storeId;

    @SerializedName("ticket_ids")
    private ArrayList<String> ticketIds;

    public ArrayList<String> getCoupons() {
        return this.coupons;
    }

    public ArrayList<PostCartItem> getMenus() {
        return this.menus;
    }

    public int getStoreId() {
        return this.storeId;
    }

    public ArrayList<String> getTicketIds() {
        return this.ticketIds;
    }

    public void setCoupons(ArrayList<String> coupons) {
        this.coupons = coupons;
    }

    public void setMenus(ArrayList<PostCartItem> menus) {
        this.menus = menus;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTicketIds(ArrayList<String> ticketIds) {
        this.ticketIds = ticketIds;
    }
}
