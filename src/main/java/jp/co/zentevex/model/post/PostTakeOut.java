package jp.co.zentevex.model.post;

import h7.b_2;

/**
 * Adds payment method and request id to the inherited order. Both are null unless set.
 */
public class PostTakeOut extends PostOrderContainer {
    @b_2("payment_method")
    private String paymentMethod;

    @b_2("request_id")
    private String requestId;

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
