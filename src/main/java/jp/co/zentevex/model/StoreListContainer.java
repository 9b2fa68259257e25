/*
 * Gson wrapper for a shop list response: code and message strings, the shops array parsed into
 * Store objects, and the fields array parsed into FacilityCategoryInfo entries. Either list stays
 * null when its key is absent, so check before iterating.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreListContainer {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("shops")
    private ArrayList<Store> storeList;

    /**
     * The JSON key is fields, exposed as getFacilities.
     */
    @SerializedName("fields")
    private ArrayList<FacilityCategoryInfo> facilities;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Store> getStoreList() {
        return storeList;
    }

    public ArrayList<FacilityCategoryInfo> getFacilities() {
        return facilities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFacilities(ArrayList<FacilityCategoryInfo> facilities) {
        this.facilities = facilities;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStoreList(ArrayList<Store> storeList) {
        this.storeList = storeList;
    }
}
