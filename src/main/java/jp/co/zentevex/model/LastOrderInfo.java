package jp.co.zentevex.model;

import h7.b_2;

/**
 * Wraps last_orders. The list is null until set, not empty.
 */
public class LastOrderInfo {
    @b_2("last_orders")
    private java.util.ArrayList<LastOrderMenu> lastOrders;

    public java.util.ArrayList<LastOrderMenu> getLastOrders() { return this.lastOrders; }

    public void setLastOrders(java.util.ArrayList<LastOrderMenu> lastOrders) { this.lastOrders = lastOrders; }
}
