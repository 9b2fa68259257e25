/*
 * Moves a set menu between screens. Gson fills it from JSON, CREATOR rebuilds it from a Parcel
 * through the Parcel constructor, and writeToParcel writes it back out.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The set menu a last-order menu came with. writeToParcel and the Parcel constructor must keep
 * the order id, name, subMenus in step.
 */
public class LastOrderSetMenuInfo implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("sub_menus")
    private ArrayList<LastOrderSubMenu> subMenus;

    public LastOrderSetMenuInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        // createTypedArrayList reads back what writeTypedList wrote, and a null list comes back as
        // null.
        subMenus = in.createTypedArrayList(LastOrderSubMenu.CREATOR);
    }

    public static final Creator<LastOrderSetMenuInfo> CREATOR = new Creator<LastOrderSetMenuInfo>() {
        @Override
        public LastOrderSetMenuInfo createFromParcel(Parcel in) {
            return new LastOrderSetMenuInfo(in);
        }

        @Override
        public LastOrderSetMenuInfo[] newArray(int size) {
            return new LastOrderSetMenuInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<LastOrderSubMenu> getSubMenus() {
        return subMenus;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Each LastOrderSubMenu writes itself with its own writeToParcel. No class name is
        // written, so the reader must supply LastOrderSubMenu.CREATOR.
        dest.writeTypedList(subMenus);
    }
}
