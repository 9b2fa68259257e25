/*
 * Itemized takeout order: shop id, menu lines, the coupons and tickets applied as PostReward
 * objects, and one combined discount covering both.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostTakeOutOrder {
    /**
     * Coupons and tickets are reward objects here, whereas PostOrder carries them only as id
     * strings.
     */
    @SerializedName("coupons")
    private ArrayList<PostReward> coupons;

    /**
     * A single int holds the combined ticket and coupon discount rather than per-reward amounts.
     * It is not recomputed from the coupon or ticket lists here.
     */
    @SerializedName("tickets_coupons_discount")
    private int discount;

    @SerializedName("menus")
    private ArrayList<PostTakeOutMenu> menus;

    @SerializedName("shop_id")
    private int storeId;

    @SerializedName("tickets")
    private ArrayList<PostReward> tickets;

    public ArrayList<PostReward> getCoupons() {
        return this.coupons;
    }

    public int getDiscount() {
        return this.discount;
    }

    public ArrayList<PostTakeOutMenu> getMenus() {
        return this.menus;
    }

    public int getStoreId() {
        return this.storeId;
    }

    public ArrayList<PostReward> getTickets() {
        return this.tickets;
    }

    public void setCoupons(ArrayList<PostReward> coupons) {
        this.coupons = coupons;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setMenus(ArrayList<PostTakeOutMenu> menus) {
        this.menus = menus;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTickets(ArrayList<PostReward> tickets) {
        this.tickets = tickets;
    }
}
