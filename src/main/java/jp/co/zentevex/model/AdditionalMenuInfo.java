package jp.co.zentevex.model;

import h7.b_2;

/**
 * Both flags start false, so an entry never set reads as not hidden and not sold out.
 */
public class AdditionalMenuInfo {

    private String id;

    @b_2("is_hidden")
    private boolean isHidden;

    @b_2("is_sold_out")
    private boolean isSoldOut;

    public String getId() { return this.id; }
    public boolean isHidden() { return this.isHidden; }
    public boolean isSoldOut() { return this.isSoldOut; }

    public void setHidden(boolean hidden) { this.isHidden = hidden; }
    public void setId(String id) { this.id = id; }
    public void setSoldOut(boolean soldOut) { this.isSoldOut = soldOut; }
}
