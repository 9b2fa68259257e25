package jp.co.zentevex.model;

import h7.b_2;

import java.util.ArrayList;

/**
 * Response wrapper for the congestions list, carrying code and message as received strings.
 * storeList stays null until set.
 */
public class StoreCrowdedContainer {
    @b_2("code")
    private String code;

    @b_2("message")
    private String message;

    @b_2("congestions")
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
