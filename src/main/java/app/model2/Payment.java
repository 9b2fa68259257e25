/*
 * Persisted payment card record holding a brand, the last digits, an expired flag and a raw
 * history list, each read and written directly through its accessor.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class Payment extends RealmObject {

    public String brand;
    public String lastDigits;
    public boolean expired;
    /**
     * No constructor creates history, so it stays null until setHistory assigns it.
     */
    public RealmList history;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setHistory(RealmList history) {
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

    public RealmList getHistory() {
        return history;
    }
}
