/*
 * Gson target for a stamp pad: photo and redirect URLs plus the remaining stamp count. The count
 * is boxed, so a missing value stays null.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class StampPadInfo {
    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("remaining_stamp_num")
    private Integer remainingStampNum;

    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Integer getRemainingStampNum() {
        return remainingStampNum;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRemainingStampNum(Integer remainingStampNum) {
        this.remainingStampNum = remainingStampNum;
    }

    /**
     * Compares all three fields null-safely: Intrinsics.areEqual treats two nulls as equal. The
     * count check fails only when exactly one side is null, or when both are set and differ. So
     * null vs null passes, null vs 3 fails, and 3 vs 3 passes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StampPadInfo)) return false;

        StampPadInfo item = (StampPadInfo) o;

        if (!Intrinsics.areEqual(photoUrl, item.photoUrl)) return false;
        if ((remainingStampNum != null || item.remainingStampNum != null) &&
                !(remainingStampNum != null && remainingStampNum.equals(item.remainingStampNum)))
            return false;
        if (!Intrinsics.areEqual(redirectUrl, item.redirectUrl)) return false;

        return true;
    }
}
