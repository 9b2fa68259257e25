/*
 * Wraps a PostOrder under the "order" key. Subclasses add their own request fields beside it at
 * the same JSON level.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostOrderContainer {
    @SerializedName("order")
    private PostOrder order;

    public PostOrder getOrder() {
        return this.order;
    }

    public void setOrder(PostOrder postOrder) {
        this.order = postOrder;
    }
}
