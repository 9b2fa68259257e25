/*
 * Realm-persisted pair of active and visible flags with plain getters and setters; the constructor
 * sets both false through the setters, the value the boolean fields would hold anyway.
 */
package app.model2;

import io.realm.RealmObject;

/*
 * 表示状態オブジェクト
 */
public class VisibilityState extends RealmObject {

    public boolean active;
    public boolean visible;

    public VisibilityState() {

        this.setActive(false);
        this.setVisible(false);
    }

    public boolean getActive() {

        return this.active;
    }

    public boolean getVisible() {

        return this.visible;
    }

    public void setActive(boolean active) {

        this.active = active;
    }

    public void setVisible(boolean visible) {

        this.visible = visible;
    }
}
