/*
 * Gson row for one shop's crowding: shop_id maps to storeId and status maps to seatStatus. Both
 * are primitive ints that read 0 when absent.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

public class StoreCrowded {
    @SerializedName("shop_id")
    private int storeId;

    @SerializedName("status")
    private int seatStatus;

    public int getSeatStatus() {
        return seatStatus;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setSeatStatus(int seatStatus) {
        this.seatStatus = seatStatus;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
