/*
 * Holds the LastOrderMenu entries from "last_orders"; the getter returns that list itself, or null
 * when the key is missing.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class LastOrderInfo {
    @SerializedName("last_orders")
    private java.util.ArrayList<LastOrderMenu> lastOrders;

    public java.util.ArrayList<LastOrderMenu> getLastOrders() { return this.lastOrders; }

    public void setLastOrders(java.util.ArrayList<LastOrderMenu> lastOrders) { this.lastOrders = lastOrders; }
}
