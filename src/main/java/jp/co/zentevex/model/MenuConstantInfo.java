/*
 * Groups menu settings shared by the whole menu response, filled by Gson from the "constant"
 * object of MenuInfo. It holds the category groups, the day parts, a list of strings under
 * "not_control_menu", one takeout timing number and one type string.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuConstantInfo {
    @SerializedName("fields")
    private ArrayList<MenuCategories> fields;
    @SerializedName("day_part")
    private ArrayList<DayPart> dayPart;
    @SerializedName("not_control_menu")
    private ArrayList<String> notControlMenu;
    /**
     * Stays 0 when the key is missing from the JSON, because Gson does not touch an int field
     * whose key is absent.
     */
    @SerializedName("takeout_end_time_before")
    private int takeoutEndTimeBefore;
    /**
     * Reads the JSON key "set_menu_large_type", which does not match the Java name drinkCategory.
     */
    @SerializedName("set_menu_large_type")
    private String drinkCategory;

    public ArrayList<DayPart> getDayPart() {
        return dayPart;
    }

    public String getDrinkCategory() {
        return drinkCategory;
    }

    public ArrayList<MenuCategories> getFields() {
        return fields;
    }

    public ArrayList<String> getNotControlMenu() {
        return notControlMenu;
    }

    public int getTakeoutEndTimeBefore() {
        return takeoutEndTimeBefore;
    }

    public void setDayPart(ArrayList<DayPart> dayPart) {
        this.dayPart = dayPart;
    }

    public void setDrinkCategory(String drinkCategory) {
        this.drinkCategory = drinkCategory;
    }

    public void setFields(ArrayList<MenuCategories> fields) {
        this.fields = fields;
    }

    public void setNotControlMenu(ArrayList<String> notControlMenu) {
        this.notControlMenu = notControlMenu;
    }

    public void setTakeoutEndTimeBefore(int takeoutEndTimeBefore) {
        this.takeoutEndTimeBefore = takeoutEndTimeBefore;
    }
}
