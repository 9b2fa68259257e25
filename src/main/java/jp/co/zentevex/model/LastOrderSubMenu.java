/*
 * Models one sub-menu line of a past order as three strings that Gson fills from JSON keys. It
 * travels across Android components as a Parcelable, and LastOrderMenu nests a list of them.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LastOrderSubMenu implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("display_name")
    private String displayName;

    /**
     * Reads the three strings in the same order writeToParcel writes them, so any change to one
     * side must be mirrored in the other.
     */
    public LastOrderSubMenu(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        displayName = in.readString();
    }

    /**
     * LastOrderMenu passes this to createTypedArrayList to rebuild each element of its sub-menu
     * list.
     */
    public static final Creator<LastOrderSubMenu> CREATOR = new Creator<LastOrderSubMenu>() {
        @Override
        public LastOrderSubMenu createFromParcel(Parcel in) {
            return new LastOrderSubMenu(in);
        }

        @Override
        public LastOrderSubMenu[] newArray(int size) {
            return new LastOrderSubMenu[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Zero means no file descriptors are part of the written data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryName);
        dest.writeString(displayName);
    }
}
