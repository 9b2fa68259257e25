package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body that registers this device's push token.
 */
public class DeviceTokenData {
    @SerializedName("device_token")
    private String deviceToken;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
