/*
 * Request body that switches one setting, given by its id under "setting_id", on or off through
 * the "is_on" flag.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

public class PostSetting {
    @SerializedName("setting_id")
    private String id;

    @SerializedName("is_on")
    private boolean isOn;

    public String getId() {
        return this.id;
    }

    public boolean isOn() {
        return this.isOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOn(boolean isOn) {
        this.isOn = isOn;
    }
}
