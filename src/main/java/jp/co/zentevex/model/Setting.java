/*
 * Gson target pairing a setting's id, from setting_id, with its is_on flag; the flag reads false
 * when the key is absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class Setting {
    @SerializedName("setting_id")
    private String id;

    @SerializedName("is_on")
    private boolean isOn;

    public String getId() {
        return id;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOn(boolean on) {
        isOn = on;
    }
}
