package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed API call. Only the message is read.
 */
public class ApiError {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
