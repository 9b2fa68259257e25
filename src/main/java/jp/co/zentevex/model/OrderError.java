package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed order. The request id, when sent, is reused for the next try.
 */
public class OrderError {
    @SerializedName("message")
    private String message;

    @SerializedName("request_id")
    private String requestId;

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }
}
