package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's on/off settings, one Setting each.
 */
public class SettingsInfo {
    @SerializedName("settings")
    private ArrayList<Setting> settings;

    public ArrayList<Setting> getSettings() {
        return settings;
    }
}
