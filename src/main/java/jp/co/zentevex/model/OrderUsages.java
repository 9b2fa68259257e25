package jp.co.zentevex.model;

import h7.b_2;

import java.util.ArrayList;

/**
 * Wraps the "usages" list. getOrderUsages returns the list directly, and it may be null.
 */
public class OrderUsages {
    @b_2("usages")
    private ArrayList<OrderUsageInfo> orderUsages;

    public ArrayList<OrderUsageInfo> getOrderUsages() {
        return orderUsages;
    }

    public void setOrderUsages(ArrayList<OrderUsageInfo> orderUsages) {
        this.orderUsages = orderUsages;
    }
}
