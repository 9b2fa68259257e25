/*
 * Holds a title, a key and a list of SearchKeyValue options, and is marked Serializable. Java
 * serialization of an instance succeeds only if each SearchKeyValue in the list is Serializable
 * too, since ArrayList writes out its elements.
 */
package jp.co.zentevex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiSelectionItem implements Serializable {
    private String title;
    private String key;
    private ArrayList<SearchKeyValue> list;

    public String getKey() {
        return key;
    }

    public ArrayList<SearchKeyValue> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(ArrayList<SearchKeyValue> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
