/*
 * Holds the shop search criteria: free text, parking, outlet and wifi flags, multi-select groups,
 * a brand number and a map position. It implements Parcelable so Android components can pass it
 * along. writeToParcel, the Parcel constructor and readFromParcel must handle the fields in the
 * same order, or every later field is read from the wrong bytes. getMultiKeys and getStrippedText
 * derive request values from the raw fields.
 */
package jp.co.zentevex.model;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * 店舗の検索条件
 */
public class SearchCondition implements Parcelable {
    private String text;
    private boolean parking;
    private boolean outlet;
    private boolean wifi;
    private ArrayList<MultiSelectionItem> multi;
    private Integer brand;
    private LatLng location;

    public SearchCondition() {}

    /**
     * Reads the fields in the order writeToParcel wrote them. A multi written as null comes back
     * as an empty list, because readList adds nothing for a negative count.
     */
    public SearchCondition(Parcel parcel) {
        text = parcel.readString();
        parking = parcel.readByte() != 0;
        outlet = parcel.readByte() != 0;
        wifi = parcel.readByte() != 0;
        multi = new ArrayList<>();
        parcel.readList(multi, MultiSelectionItem.class.getClassLoader());
        // readValue pairs with writeValue, which stores a type tag first, so a null brand comes
        // back as null.
        brand = (Integer) parcel.readValue(Integer.class.getClassLoader());
        location = parcel.readParcelable(LatLng.class.getClassLoader());
    }

    public Integer getBrand() {
        return brand;
    }

    public LatLng getLocation() {
        return location;
    }

    public ArrayList<MultiSelectionItem> getMulti() {
        return multi;
    }

    /**
     * Flattens every selected key of every group into one array, keeping list order: groups with
     * keys [a, b] and [c] give {a, b, c}. Returns null when multi is null, and an empty array when
     * no group has keys.
     */
    public String[] getMultiKeys() {
        ArrayList<String> keys = new ArrayList<>();
        if (multi == null) return null;

        for (MultiSelectionItem item : multi) {
            for (SearchKeyValue selectedItem : item.getList()) {
                keys.add(selectedItem.getKey());
            }
        }

        // copyOf with String[].class turns the Object[] from toArray into a String[].
        return Arrays.copyOf(keys.toArray(), keys.size(), String[].class);
    }

    // 前後の空白を取り除いた検索文字列
    public String getStrippedText() {
        String text = this.text;
        if (text == null || text.length() == 0) return text;

        // Character.isWhitespace also matches Unicode space separators such as the ideographic
        // space, which String.trim keeps. For "  abc " start stops at 2 and end at 5, giving
        // "abc". Text that is all whitespace gives "".
        int start = 0;
        while (start < text.length() && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        int end = text.length();
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    public String getText() {
        return text;
    }

    public boolean isOutlet() {
        return outlet;
    }

    public boolean isParking() {
        return parking;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setMulti(ArrayList<MultiSelectionItem> multi) {
        this.multi = multi;
    }

    public void setOutlet(boolean outlet) {
        this.outlet = outlet;
    }

    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeByte(parking ? (byte)1 : 0);
        dest.writeByte(outlet ? (byte)1 : 0);
        dest.writeByte(wifi ? (byte)1 : 0);
        dest.writeList(multi);
        dest.writeValue(brand);
        dest.writeParcelable(location, flags);
    }

    /**
     * Same reads as the Parcel constructor, but refills an existing instance; change it together
     * with writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        text = parcel.readString();
        parking = parcel.readByte() != 0;
        outlet = parcel.readByte() != 0;
        wifi = parcel.readByte() != 0;
        multi = new ArrayList<>();
        parcel.readList(multi, MultiSelectionItem.class.getClassLoader());
        brand = (Integer) parcel.readValue(Integer.class.getClassLoader());
        location = parcel.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchCondition> CREATOR = new Parcelable.Creator<SearchCondition>() {
        public SearchCondition createFromParcel(Parcel parcel) {
            return new SearchCondition(parcel);
        }

        public SearchCondition[] newArray(int size) {
            return new SearchCondition[size];
        }
    };
}
