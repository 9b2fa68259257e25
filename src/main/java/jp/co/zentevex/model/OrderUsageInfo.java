package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One way to use the order (id 1 eat in, 2 takeout, 3 by car), with its label and note.
 */
public class OrderUsageInfo {
    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private String value;

    @SerializedName("note")
    private String note;

    @SerializedName("is_active")
    private boolean isActive;

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getValue() {
        return value;
    }

    public boolean isActive() {
        return isActive;
    }
}
