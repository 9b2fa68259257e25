package jp.co.zentevex.model.post;

import h7.b_2;

/**
 * Wraps a single PostOrder. Subclasses add their own fields alongside it.
 */
public class PostOrderContainer {
    @b_2("order")
    private PostOrder order;

    public PostOrder getOrder() {
        return this.order;
    }

    public void setOrder(PostOrder postOrder) {
        this.order = postOrder;
    }
}
