package jp.co.zentevex.model;

import h7.b_2;

/**
 * Favourite menu ids are kept apart for eat-in and takeout. Either list is null until set rather
 * than empty.
 */
public class FavoriteMenuInfo {
    @b_2("eat_in_menu_ids")
    private java.util.ArrayList<String> eatinList;

    @b_2("takeout_menu_ids")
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
