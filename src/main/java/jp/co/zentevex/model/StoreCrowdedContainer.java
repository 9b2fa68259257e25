/*
 * Gson wrapper for a crowding response: a code and message, plus the congestions array parsed into
 * StoreCrowded rows. storeList stays null when the congestions key is missing.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreCrowdedContainer {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key is congestions; each element becomes one StoreCrowded.
     */
    @SerializedName("congestions")
    private ArrayList<StoreCrowded> storeList;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StoreCrowded> getStoreList() {
        return storeList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStoreList(ArrayList<StoreCrowded> storeList) {
        this.storeList = storeList;
    }
}
