/*
 * Realm-persisted holder of a single integer count, which the no-argument constructor starts at 0
 * through setCount.
 */
package app.model2;

import io.realm.RealmObject;

/**
 * アイテム個数オブジェクト
 */
public class ItemCounter
    extends RealmObject {

    //個数
    public int count;
    public ItemCounter() {

        this.setCount(0);
    }

    public int getCount() {

        return count;
    }

    public void setCount(int count) {

        this.count = count;
    }
}
