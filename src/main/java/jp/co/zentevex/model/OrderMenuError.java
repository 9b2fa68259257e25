package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Package-private holder for an error's code, message and id. It has no accessors, so Gson fills
 * the fields by reflection.
 */
class OrderMenuError {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("id")
    private String id;


    public OrderMenuError() {
    }
}
