/*
 * Per-menu display flags keyed by id, read from "is_hidden" and "is_sold_out".
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class AdditionalMenuInfo {

    private String id;

    /**
     * Both flags are primitives, so a key missing from the JSON reads as false, the same as an
     * explicit false.
     */
    @SerializedName("is_hidden")
    private boolean isHidden;

    @SerializedName("is_sold_out")
    private boolean isSoldOut;

    public String getId() { return this.id; }
    public boolean isHidden() { return this.isHidden; }
    public boolean isSoldOut() { return this.isSoldOut; }

    public void setHidden(boolean hidden) { this.isHidden = hidden; }
    public void setId(String id) { this.id = id; }
    public void setSoldOut(boolean soldOut) { this.isSoldOut = soldOut; }
}
