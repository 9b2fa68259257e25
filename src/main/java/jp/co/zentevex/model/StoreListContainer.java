package jp.co.zentevex.model;

import h7.b_2;

import java.util.ArrayList;

/**
 * Response wrapper for the shops list and the facility categories under fields. code and message
 * are kept as received strings, and both lists stay null until set.
 */
public class StoreListContainer {
    @b_2("code")
    private String code;

    @b_2("message")
    private String message;

    @b_2("shops")
    private ArrayList<Store> storeList;

    @b_2("fields")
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
