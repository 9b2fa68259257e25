/*
 * Carries a single flag read from "is_visit_stamp", and a missing key leaves it false. equals
 * treats two instances as equal exactly when their flags match.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class Zentevex {

    @SerializedName("is_visit_stamp")
    private boolean stamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Zentevex)) {
            return false;
        }

        Zentevex another = (Zentevex) obj;
        return stamp == another.stamp;
    }

    public boolean isStamp() { return stamp; }

    public void setStamp(boolean stamp) {
        this.stamp = stamp;
    }
}
