/*
 * Gson model of a price-total result: the total as an int from "total_price", and two flags
 * telling whether a reward coupon or a reward ticket may be used.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class TotalAmount {
    /**
     * Nothing initializes these fields, so missing keys leave both flags false and the total 0,
     * the Java defaults.
     */
    @SerializedName("is_reward_coupon_available")
    private boolean couponAvailable;

    @SerializedName("is_reward_ticket_available")
    private boolean ticketAvailable;

    @SerializedName("total_price")
    private int totalAmount;

    public int getTotalAmount() {
        return this.totalAmount;
    }

    public boolean isCouponAvailable() {
        return this.couponAvailable;
    }

    public boolean isTicketAvailable() {
        return this.ticketAvailable;
    }

    public void setCouponAvailable(boolean couponAvailable) {
        this.couponAvailable = couponAvailable;
    }

    public void setTicketAvailable(boolean ticketAvailable) {
        this.ticketAvailable = ticketAvailable;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
