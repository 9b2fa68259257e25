/*
 * Persisted category record made of a code, a name, an enabled flag, text, a note, a url and a raw
 * list of items, each read and written through a plain accessor.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class Category extends RealmObject {

    public String code;
    public String name;
    public boolean enabled;
    public String text;
    public String note;
    public String url;
    public RealmList items;

    public Category() {
        // Starts items as an empty list, so getItems on a fresh object returns a list rather than
        // null. setItems can still replace it later, including with null.
        setItems(new RealmList());
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }

    public RealmList getItems() {
        return items;
    }
}
