/*
 * Persisted memo holding a subject and a body string, each set and read through a plain accessor.
 */
package app.model2;

import io.realm.RealmObject;

public class Memo extends RealmObject {

    public String subject;
    public String body;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
}
