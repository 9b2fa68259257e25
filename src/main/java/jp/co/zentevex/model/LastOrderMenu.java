/*
 * Models one menu entry from a previous order. Gson fills it from JSON keys, and it moves between
 * Android components as a Parcelable. A Parcel is read back by position, so writeToParcel and the
 * Parcel constructor must keep the same field order, and the CREATOR sends unparceling to that
 * constructor. Sub-menus and set-menu info nest other Parcelables. Two helper methods turn those
 * nested lists into string lists through SubMenuMapper.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.SubMenuMapper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LastOrderMenu implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("national_price_min")
    private int nationalPriceMin;
    @SerializedName("national_price_max")
    private int nationalPriceMax;
    @SerializedName("photo_detail_url")
    private String photoDetailUrl;
    @SerializedName("can_order_ticket")
    private boolean canOrderTicket;
    @SerializedName("can_order_ticket_plus100")
    private boolean canOrderTicketPlus;
    @SerializedName("can_order_sugarless")
    private boolean canOrderSugarless;
    @SerializedName("is_limited_time")
    private boolean isLimited;
    @SerializedName("is_add_cart")
    private boolean canAddCart;
    @SerializedName("sub_menus")
    private ArrayList<LastOrderSubMenu> subMenus;
    @SerializedName("set_menu_info")
    private LastOrderSetMenuInfo setMenuInfo;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each boolean comes back
     * from one byte where any nonzero value is true. Reordering either side shifts every later
     * read and garbles the object.
     */
    public LastOrderMenu(Parcel in) {
        id = in.readString();
        name = in.readString();
        nationalPriceMin = in.readInt();
        nationalPriceMax = in.readInt();
        photoDetailUrl = in.readString();
        canOrderTicket = in.readByte() != 0;
        canOrderTicketPlus = in.readByte() != 0;
        canOrderSugarless = in.readByte() != 0;
        isLimited = in.readByte() != 0;
        canAddCart = in.readByte() != 0;
        // A list that writeTypedList wrote as null comes back here as null, not as an empty list.
        subMenus = in.createTypedArrayList(LastOrderSubMenu.CREATOR);
        setMenuInfo = in.readParcelable(LastOrderSetMenuInfo.class.getClassLoader());
    }

    /**
     * Left empty so Gson or a caller can create an instance and fill the fields afterwards through
     * setters or reflection.
     */
    public LastOrderMenu() {

    }

    public static final Creator<LastOrderMenu> CREATOR = new Creator<LastOrderMenu>() {
        @Override
        public LastOrderMenu createFromParcel(Parcel in) {
            return new LastOrderMenu(in);
        }

        @Override
        public LastOrderMenu[] newArray(int size) {
            return new LastOrderMenu[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNationalPriceMax() {
        return nationalPriceMax;
    }

    public int getNationalPriceMin() {
        return nationalPriceMin;
    }

    public String getPhotoDetailUrl() {
        return photoDetailUrl;
    }

    public LastOrderSetMenuInfo getSetMenuInfo() {
        return setMenuInfo;
    }

    /**
     * Returns null, not an empty list, when setMenuInfo is null or its sub-menu list is null or
     * empty. Otherwise each entry goes through SubMenuMapper and the results are collected into a
     * new list, with an unchecked cast to List<String>.
     */
    public List<String> getSetMenuOptionIds() {
        if (setMenuInfo != null && setMenuInfo.getSubMenus() != null && !setMenuInfo.getSubMenus().isEmpty()) {
            return (List<String>) setMenuInfo.getSubMenus().stream().map(new SubMenuMapper(3)).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Unlike getSetMenuOptionIds, this never returns null. A null or empty subMenus yields an
     * empty ArrayList, and otherwise the mapped strings are copied into it, so two sub-menus give
     * a two-element list.
     */
    public List<String> getSubMenuIds() {
        List<String> ids = new ArrayList<>();
        if (subMenus != null && !subMenus.isEmpty()) {
            ids.addAll((List<String>) subMenus.stream().map(new SubMenuMapper(2)).collect(Collectors.toList()));
        }
        return ids;
    }

    public ArrayList<LastOrderSubMenu> getSubMenus() {
        return subMenus;
    }

    public boolean isCanAddCart() {
        return canAddCart;
    }

    public boolean isCanOrderSugarless() {
        return canOrderSugarless;
    }

    public boolean isCanOrderTicket() {
        return canOrderTicket;
    }

    public boolean isCanOrderTicketPlus() {
        return canOrderTicketPlus;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public void setCanAddCart(boolean canAddCart) {
        this.canAddCart = canAddCart;
    }

    public void setCanOrderSugarless(boolean canOrderSugarless) {
        this.canOrderSugarless = canOrderSugarless;
    }

    public void setCanOrderTicket(boolean canOrderTicket) {
        this.canOrderTicket = canOrderTicket;
    }

    public void setCanOrderTicketPlus(boolean canOrderTicketPlus) {
        this.canOrderTicketPlus = canOrderTicketPlus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalPriceMax(int nationalPriceMax) {
        this.nationalPriceMax = nationalPriceMax;
    }

    public void setNationalPriceMin(int nationalPriceMin) {
        this.nationalPriceMin = nationalPriceMin;
    }

    public void setPhotoDetailUrl(String photoDetailUrl) {
        this.photoDetailUrl = photoDetailUrl;
    }

    public void setSetMenuInfo(LastOrderSetMenuInfo setMenuInfo) {
        this.setMenuInfo = setMenuInfo;
    }

    public void setSubMenus(ArrayList<LastOrderSubMenu> subMenus) {
        this.subMenus = subMenus;
    }

    /**
     * Zero means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as byte 1 or 0. The field order here is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(nationalPriceMin);
        dest.writeInt(nationalPriceMax);
        dest.writeString(photoDetailUrl);
        dest.writeByte((byte) (canOrderTicket ? 1 : 0));
        dest.writeByte((byte) (canOrderTicketPlus ? 1 : 0));
        dest.writeByte((byte) (canOrderSugarless ? 1 : 0));
        dest.writeByte((byte) (isLimited ? 1 : 0));
        dest.writeByte((byte) (canAddCart ? 1 : 0));
        dest.writeTypedList(subMenus);
        // Passes the incoming flags on, so the nested object is written under the same context as
        // this one.
        dest.writeParcelable(setMenuInfo, flags);
    }
}
