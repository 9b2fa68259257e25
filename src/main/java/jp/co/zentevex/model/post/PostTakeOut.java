/*
 * Takeout order request made of the inherited "order" object plus two strings, a payment method
 * and a request id. Both strings sit at the same JSON level as the order, not inside it.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostTakeOut extends PostOrderContainer {
    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("request_id")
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
