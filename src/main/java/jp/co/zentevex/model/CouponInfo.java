/*
 * Carries one coupon id, read as a String from the JSON key "id".
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class CouponInfo {

    @SerializedName("id")
    private String id;
}
