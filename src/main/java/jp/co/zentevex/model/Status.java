/*
 * Gson target for the user's status response: cart count, checked-in shop, order and notice flags,
 * an order status string, and nested notice, Zentevex and user objects. equals compares every
 * mapped field, and compares the nested objects through their own equals.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class Status {
    /**
     * Primitive, so an absent cart_count reads as 0.
     */
    @SerializedName("cart_count")
    private int cart;

    /**
     * Boxed, so a missing checkin_shop_id stays null instead of becoming 0. setCheckin takes an
     * int and autoboxes it, so it cannot set the field back to null.
     */
    @SerializedName("checkin_shop_id")
    private Integer checkin;

    /**
     * Primitive flags read false when the response omits them.
     */
    @SerializedName("is_order_enable")
    private boolean isOrderEnable;

    @SerializedName("is_new_notice2")
    private boolean isNewNotice2;

    @SerializedName("notice")
    private Notice notice;

    /**
     * The my_kmd key is deserialized into the Zentevex type.
     */
    @SerializedName("my_kmd")
    private Zentevex zentevex;

    @SerializedName("order_status")
    private String order;

    @SerializedName("user")
    private UserStatus user;

    public int getCart() {
        return cart;
    }

    public Integer getCheckin() {
        return checkin;
    }

    public Zentevex getZentevex() {
        return zentevex;
    }

    public Notice getNotice() {
        return notice;
    }

    public String getOrder() {
        return order;
    }

    public UserStatus getUser() {
        return user;
    }

    public boolean isNewNotice2() {
        return isNewNotice2;
    }

    public boolean isOrderEnable() { return isOrderEnable; }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public void setCheckin(int checkin) {
        this.checkin = checkin;
    }

    public void setZentevex(Zentevex zentevex) {
        this.zentevex = zentevex;
    }

    public void setNewNotice2(boolean newNotice2) {
        isNewNotice2 = newNotice2;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderEnable(boolean orderEnable) {
        isOrderEnable = orderEnable;
    }

    public void setUser(UserStatus user) {
        this.user = user;
    }

    /**
     * Field-by-field equality. It calls equals on this instance's order, user, notice and zentevex,
     * so all four must be set before comparing; checkin may be null.
     */
    @Override
    public boolean equals(Object o) {
        // Returns early for the same reference or a non-Status argument, before any field is read.
        if (this == o) return true;
        if (!(o instanceof Status)) return false;

        Status item = (Status) o;
        if (cart != item.cart) return false;
        if (!order.equals(item.order)) return false;
        if (!user.equals(item.user)) return false;
        if (!notice.equals(item.notice)) return false;
        if (!zentevex.equals(item.zentevex)) return false;
        // Null-safe comparison: two nulls match, but null against a shop id does not.
        if (checkin == null ? item.checkin != null : !checkin.equals(item.checkin)) return false;
        if (isNewNotice2 != item.isNewNotice2) return false;
        if (isOrderEnable != item.isOrderEnable) return false;

        return true;
    }
}
