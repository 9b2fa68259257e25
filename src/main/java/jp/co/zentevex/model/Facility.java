/*
 * Facility entry that Gson fills (id, display flag, integer values) and that can also travel
 * through an Android Parcel. The parcel form holds only the id and the display flag: writeToParcel
 * writes the string then one byte, and the Parcel constructor reads them back in that order.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Facility implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands off to the
     * Parcel constructor.
     */
    public static final Creator<Facility> CREATOR = new Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel in) {
            return new Facility(in);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };

    @SerializedName("id")
    private String id;

    @SerializedName("is_display")
    private boolean isDisplay;

    @SerializedName("values")
    private java.util.ArrayList<Integer> values;

    /**
     * values is not read here, so a Facility rebuilt from a Parcel starts with values null.
     */
    public Facility(Parcel in) {
        id = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isDisplay = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() { return this.id; }
    public boolean isDisplay() { return this.isDisplay; }
    public java.util.ArrayList<Integer> getValues() { return this.values; }

    public void setDisplay(boolean display) { this.isDisplay = display; }
    public void setId(String id) { this.id = id; }
    public void setValues(java.util.ArrayList<Integer> values) { this.values = values; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the order the Parcel constructor reads them. Adding or reordering a
        // write without matching the read misaligns every later value.
        dest.writeString(id);
        dest.writeByte((byte) (isDisplay ? 1 : 0));
    }
}
