/*
 * Setting type codes as strings, "1" for sound and "2" for notification, grouped under a
 * source-only annotation.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingType {
        String SOUND = "1";
        String NOTIFICATION = "2";
    }
}
