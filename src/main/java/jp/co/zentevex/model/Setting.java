package jp.co.zentevex.model;

import h7.b_2;

/**
 * One on/off setting keyed by setting_id. isOn is false until set.
 */
public class Setting {
    @b_2("setting_id")
    private String id;

    @b_2("is_on")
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
