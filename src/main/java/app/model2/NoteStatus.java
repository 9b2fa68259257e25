/*
 * Realm-persisted pair of an urgent flag and a note string with plain accessors; a new instance
 * leaves urgent false and note null.
 */
package app.model2;

import io.realm.RealmObject;

public class NoteStatus
    extends RealmObject {

    public boolean urgent;
    public String note;

    public NoteStatus() {

    }

    public boolean getUrgent() {

        return urgent;
    }

    public String getNote() {

        return note;
    }

    public void setUrgent(boolean urgent) {

        this.urgent = urgent;
    }

    public void setNote(String note) {

        this.note = note;
    }

}
