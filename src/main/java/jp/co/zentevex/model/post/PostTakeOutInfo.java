/*
 * Gson model bundling a takeout order's details: the pickup time strings, a parking flag, a
 * message, the total price and the shop. It holds the order in two forms, a raw PostOrder under
 * "order" and an itemized PostTakeOutOrder under "order_name".
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostTakeOutInfo {

    @SerializedName("is_parking")
    private boolean isParking;

    /**
     * Limit, start, end and day-part times are raw strings. Nothing here parses or checks their
     * format, so they pass through exactly as received.
     */
    @SerializedName("limit_time")
    private String limitTime;

    @SerializedName("limit_time_takeout_end")
    private String limitTimeEnd;

    @SerializedName("limit_time_daypart")
    private String limitTimeDayPart;

    @SerializedName("limit_time_takeout_start")
    private String limitTimeStart;

    @SerializedName("message")
    private String message;

    @SerializedName("order")
    private PostOrder order;

    @SerializedName("shop")
    private PostTakeOutStore store;

    /**
     * Despite the field name menus, this holds the whole PostTakeOutOrder read from "order_name":
     * coupons, tickets, discount, shop id and menu lines.
     */
    @SerializedName("order_name")
    private PostTakeOutOrder menus;

    /**
     * The total price is a whole int. The discount breakdown lives in the PostTakeOutOrder, not
     * here.
     */
    @SerializedName("total_price")
    private int price;

    /**
     * Named getIsParking rather than isParking, unlike the boolean getters in the other models, so
     * callers must use this name.
     */
    public boolean getIsParking() {
        return this.isParking;
    }

    public String getLimitTime() {
        return this.limitTime;
    }

    public String getLimitTimeDayPart() {
        return this.limitTimeDayPart;
    }

    public String getLimitTimeEnd() {
        return this.limitTimeEnd;
    }

    public String getLimitTimeStart() {
        return this.limitTimeStart;
    }

    public PostTakeOutOrder getMenus() {
        return this.menus;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the "order" field under the name getPostOrder. It is separate from getMenus, which
     * returns the itemized "order_name" breakdown.
     */
    public PostOrder getPostOrder() {
        return this.order;
    }

    public int getPrice() {
        return this.price;
    }

    public PostTakeOutStore getStore() {
        return this.store;
    }

    public void setIsParking(boolean isParking) {
        this.isParking = isParking;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLimitTimeDayPart(String limitTimeDayPart) {
        this.limitTimeDayPart = limitTimeDayPart;
    }

    public void setLimitTimeEnd(String limitTimeEnd) {
        this.limitTimeEnd = limitTimeEnd;
    }

    public void setLimitTimeStart(String limitTimeStart) {
        this.limitTimeStart = limitTimeStart;
    }

    public void setMenus(PostTakeOutOrder menus) {
        this.menus = menus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostOrder(PostOrder postOrder) {
        this.order = postOrder;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStore(PostTakeOutStore store) {
        this.store = store;
    }
}
