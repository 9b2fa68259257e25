package jp.co.zentevex.model.post;

import h7.b_2;

/**
 * The id is a string. isOn is false until setOn is called.
 */
public class PostSetting {
    @b_2("setting_id")
    private String id;

    @b_2("is_on")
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
