package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the request id of an earlier failed try to the inherited order. It is null on a first try.
 */
public class PostOrderWithRequestId extends PostOrderContainer {
    @SerializedName("request_id")
    private String requestId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
