/*
 * Persisted receipt holding the store name, date, time and total as strings, a linked Profile, and
 * raw lists of payments and lines.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class Receipt extends RealmObject {

    public String storeName;
    public String date;
    /**
     * date and time are plain strings; nothing here parses, validates or orders them.
     */
    public String time;
    public String total;
    public Profile profile;
    public RealmList payments;
    public RealmList lines;

    /**
     * Only payments starts as an empty list; lines and profile stay null until they are set.
     */
    public Receipt() {
        setPayments(new RealmList());
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPayments(RealmList payments) {
        this.payments = payments;
    }

    public void setLines(RealmList lines) {
        this.lines = lines;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getTotal() {
        return total;
    }

    public RealmList getPayments() {
        return payments;
    }

    /**
     * The large type's carousel (InfoContents rows), as the category page reads it.
     */
    public RealmList getBanners() {
        // Returns the same payments list as getPayments, so a change made through either getter is
        // seen by both.
        return payments;
    }

    public RealmList getLines() {
        return lines;
    }
}
