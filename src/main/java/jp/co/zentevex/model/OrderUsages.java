/*
 * Wraps the "usages" JSON array, which Gson parses into a list of OrderUsageInfo; the list stays
 * null when the key is absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderUsages {
    @SerializedName("usages")
    private ArrayList<OrderUsageInfo> orderUsages;

    public ArrayList<OrderUsageInfo> getOrderUsages() {
        return orderUsages;
    }

    public void setOrderUsages(ArrayList<OrderUsageInfo> orderUsages) {
        this.orderUsages = orderUsages;
    }
}
