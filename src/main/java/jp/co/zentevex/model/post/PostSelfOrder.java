package jp.co.zentevex.model.post;

import h7.b_2;

/**
 * Carries one flag, which is false on a new instance.
 */
public class PostSelfOrder {
    @b_2("is_self_order")
    private boolean isSelfOrder;

    public boolean isSelfOrder() {
        return this.isSelfOrder;
    }

    public void setSelfOrder(boolean isSelfOrder) {
        this.isSelfOrder = isSelfOrder;
    }
}
