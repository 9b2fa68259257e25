/*
 * A write-only part of a request body: callers set the four strings, and Gson writes each under
 * its serialized name.
 */
package jp.co.zentevex.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * The store of a takeout order as the order page shows it.
 */
public class PostTakeOutStore {
    /**
     * Nothing checks these values, and any field that is never set stays null.
     */
    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("tel")
    private String tel;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
