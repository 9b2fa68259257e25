package jp.co.zentevex.model;

import java.io.Serializable;

/**
 * One selected value of a search condition: key is what is searched, title what is shown.
 */
public class SearchKeyValue implements Serializable {
    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
