package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * One ticket or coupon of a takeout order, by name, with how many of it are used.
 */
public class PostReward {
    @SerializedName("name")
    private String name;

    @SerializedName("quantity")
    private int quantity;

    public String getName() {
        return this.name;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
