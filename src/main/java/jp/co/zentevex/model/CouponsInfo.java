/*
 * Two coupon lists, read from keys that match their field names exactly.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class CouponsInfo {

    @SerializedName("neighborhoodCoupons")
    private java.util.ArrayList<CouponInfo> neighborhoodCoupons;

    @SerializedName("favoriteCoupons")
    private java.util.ArrayList<CouponInfo> favoriteCoupons;

    public java.util.ArrayList<CouponInfo> getFavoriteCoupons() { return this.favoriteCoupons; }
    public java.util.ArrayList<CouponInfo> getNeighborhoodCoupons() { return this.neighborhoodCoupons; }

    /**
     * True when at least one list is non-null and non-empty. Null is checked before isEmpty, so
     * both lists null gives false instead of throwing. Example: favorite null and neighborhood
     * with one entry gives true.
     */
    public boolean hasCoupons() { return (favoriteCoupons != null && !favoriteCoupons.isEmpty()) || (neighborhoodCoupons != null && !neighborhoodCoupons.isEmpty()); }

    public void setFavoriteCoupons(java.util.ArrayList<CouponInfo> favoriteCoupons) { this.favoriteCoupons = favoriteCoupons; }
    public void setNeighborhoodCoupons(java.util.ArrayList<CouponInfo> neighborhoodCoupons) { this.neighborhoodCoupons = neighborhoodCoupons; }
}
