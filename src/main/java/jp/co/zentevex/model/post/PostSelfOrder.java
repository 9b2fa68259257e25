/*
 * Request body with a single "is_self_order" flag, serialized as a JSON boolean that defaults to
 * false.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostSelfOrder {
    @SerializedName("is_self_order")
    private boolean isSelfOrder;

    public boolean isSelfOrder() {
        return this.isSelfOrder;
    }

    public void setSelfOrder(boolean isSelfOrder) {
        this.isSelfOrder = isSelfOrder;
    }
}
