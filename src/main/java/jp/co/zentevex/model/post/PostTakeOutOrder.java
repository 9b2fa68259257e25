package jp.co.zentevex.model.post;

import h7.b_2;

import java.util.ArrayList;

/**
 * Coupons and tickets are both lists of PostReward. A single int carries their combined discount.
 */
public class PostTakeOutOrder {
    @b_2("coupons")
    private ArrayList<PostReward> coupons;

    /**
     * One total covers both tickets and coupons. It cannot be split per reward from this object.
     */
    @b_2("tickets_coupons_discount")
    private int discount;

    @b_2("menus")
    private ArrayList<PostTakeOutMenu> menus;

    /**
     * The store id is an int and is 0 until set.
     */
    @b_2("shop_id")
    private int storeId;

    @b_2("tickets")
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
