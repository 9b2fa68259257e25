/*
 * Request body carrying one desk string. With no annotation, Gson writes it under the key "desk".
 */
package jp.co.zentevex.model.post;

public class PostVisit {
    private String desk;

    public String getDesk() {
        return this.desk;
    }

    public void setDesk(String desk) {
        this.desk = desk;
    }
}
