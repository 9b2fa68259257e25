package app.model2;

import io.realm.RealmObject;
import io.realm.m0_2;

/**
 * Persisted payment card summary. lastDigits is a String, so leading zeros are kept exactly as
 * set.
 */
public class Payment extends RealmObject {

    public String brand;
    public String lastDigits;
    /**
     * A stored flag that is only changed through setExpired and not derived here.
     */
    public boolean expired;
    public m0_2 history;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setHistory(m0_2 history) {
        this.history = history;
    }

    public String getBrand() {
        return brand;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public boolean isExpired() {
        return expired;
    }

    public m0_2 getHistory() {
        return history;
    }
}
