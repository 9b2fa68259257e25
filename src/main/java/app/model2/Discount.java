/*
 * Persisted discount whose amount, currency, title, description and unit are all strings, plus a
 * raw list of rules. Every accessor reads or writes its field directly.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class Discount extends RealmObject {

    /**
     * Amount is kept as text, so any arithmetic on it must parse it first; nothing here checks its
     * format.
     */
    public String amount;
    public String currency;
    public String title;
    public String description;
    public String unit;
    /**
     * No constructor creates rules, so it stays null until setRules assigns it.
     */
    public RealmList rules;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public RealmList getRules() {
        return rules;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRules(RealmList rules) {
        this.rules = rules;
    }
}
