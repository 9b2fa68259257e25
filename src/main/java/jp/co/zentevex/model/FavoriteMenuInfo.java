/*
 * Two lists of menu id strings, one for eat-in and one for takeout, read from "eat_in_menu_ids"
 * and "takeout_menu_ids". Each getter returns its stored list, or null when the key was absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class FavoriteMenuInfo {
    @SerializedName("eat_in_menu_ids")
    private java.util.ArrayList<String> eatinList;

    @SerializedName("takeout_menu_ids")
    private java.util.ArrayList<String> takeoutList;

    public java.util.ArrayList<String> getEatinList() {
        return this.eatinList;
    }

    public java.util.ArrayList<String> getTakeoutList() {
        return this.takeoutList;
    }

    public void setEatinList(java.util.ArrayList<String> eatinList) {
        this.eatinList = eatinList;
    }

    public void setTakeoutList(java.util.ArrayList<String> takeoutList) {
        this.takeoutList = takeoutList;
    }
}
