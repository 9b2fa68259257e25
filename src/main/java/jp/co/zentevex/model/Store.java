/*
 * Describes one shop from a shop list: id and brand, address and contact text, business, eat-in
 * and takeout hours as strings, coordinates, facility flags, a status code and facility details.
 * Gson fills the annotated fields from JSON. distance and seatStatus are transient, so Gson skips
 * them and they are filled later through their setters. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order that both must keep. distance and seatStatus are left out of
 * that order, so they come back as 0.0 after a round trip.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Store implements Parcelable {
    public static final int STATUS_STORE_DELETED = 3;

    @SerializedName("id")
    private int id;

    /**
     * The JSON key is brand_type, exposed as getBrand.
     */
    @SerializedName("brand_type")
    private int brand;

    @SerializedName("name")
    private String name;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("address")
    private String address;

    @SerializedName("tel")
    private String tel;

    @SerializedName("can_order")
    private boolean canOrder;

    @SerializedName("manager_comment")
    private String comment;

    @SerializedName("access_info")
    private String accessInfo;

    /**
     * Boxed Double, so a shop without coordinates keeps null. The parcel code writes a presence
     * byte before each of lat and lng.
     */
    @SerializedName("shop_latitude")
    private Double lat;

    @SerializedName("shop_longitude")
    private Double lng;

    @SerializedName("shop_photo_url")
    private String photoUrl;

    @SerializedName("business_hours_start_time")
    private String openTime;

    @SerializedName("business_hours_end_time")
    private String closeTime;

    @SerializedName("business_hours_description")
    private String description;

    @SerializedName("regular_closing_day")
    private String closingDay;

    /**
     * The flag fields from here through takeout are primitive, so a key missing from the JSON
     * reads as false. The has_power_supply key backs outlet.
     */
    @SerializedName("has_power_supply")
    private boolean outlet;

    @SerializedName("has_parking")
    private boolean parking;

    @SerializedName("has_wifi")
    private boolean wifi;

    @SerializedName("has_congention_disp")
    private boolean congention;

    @SerializedName("has_ticket_sale")
    private boolean ticket;

    @SerializedName("has_takeout")
    private boolean takeout;

    /**
     * Primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Eat-in and takeout hours are kept as raw strings; nothing here parses or checks them.
     */
    @SerializedName("eatin_start_time")
    private String eatinStartTime;

    @SerializedName("eatin_end_time")
    private String eatinEndTime;

    @SerializedName("takeout_start_time")
    private String takeoutStartTime;

    @SerializedName("takeout_end_time")
    private String takeoutEndTime;

    /**
     * May be null when the JSON has no details. writeTypedList then writes a -1 count and
     * createTypedArrayList returns null, so the null survives the parcel round trip.
     */
    @SerializedName("details")
    private ArrayList<Facility> details;

    /**
     * transient keeps these two out of Gson parsing, and the parcel code does not write them. They
     * must be set again after either kind of deserialization.
     */
    private transient double distance;
    private transient double seatStatus;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getName() {
        return name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getAddress() {
        return address;
    }

    public boolean isOutlet() {
        return outlet;
    }

    public boolean isWifi() {
        return wifi;
    }

    public boolean isParking() {
        return parking;
    }

    public boolean isCongention() {
        return congention;
    }

    public boolean isTicket() {
        return ticket;
    }

    public boolean isTakeout() {
        return takeout;
    }

    /**
     * Not filled from JSON; holds the value setDistance last set, or 0.0.
     */
    public double getDistance() {
        return distance;
    }

    public double getSeatStatus() {
        return seatStatus;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getAccessInfo() {
        return accessInfo;
    }

    public String getComment() {
        return comment;
    }

    public String getDescription() {
        return description;
    }

    public String getTel() {
        return tel;
    }

    public String getClosingDay() {
        return closingDay;
    }

    public ArrayList<Facility> getDetails() {
        return details;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public int getBrand() {
        return brand;
    }

    public String getEatinStartTime() {
        return eatinStartTime;
    }

    public String getEatinEndTime() {
        return eatinEndTime;
    }

    public String getTakeoutStartTime() {
        return takeoutStartTime;
    }

    public String getTakeoutEndTime() {
        return takeoutEndTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOutlet(boolean outlet) {
        this.outlet = outlet;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public void setCongention(boolean congention) {
        this.congention = congention;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public void setTakeout(boolean takeout) {
        this.takeout = takeout;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setAccessInfo(String accessInfo) {
        this.accessInfo = accessInfo;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClosingDay(String closingDay) {
        this.closingDay = closingDay;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setDetails(ArrayList<Facility> details) {
        this.details = details;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setSeatStatus(double seatStatus) {
        this.seatStatus = seatStatus;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setEatinStartTime(String eatinStartTime) { this.eatinStartTime = eatinStartTime; }

    public void setEatinEndTime(String eatinEndTime) { this.eatinEndTime = eatinEndTime; }

    public void setTakeoutStartTime(String takeoutStartTime) { this.takeoutStartTime = takeoutStartTime; }

    public void setTakeoutEndTime(String takeoutEndTime) { this.takeoutEndTime = takeoutEndTime; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format that Store(Parcel) reads. Inserting, removing or
     * reordering a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(brand);
        dest.writeString(name);
        dest.writeString(zipCode);
        dest.writeString(address);
        dest.writeString(tel);
        // Booleans are stored as one byte, 1 for true and 0 for false, and are read back as
        // nonzero meaning true.
        dest.writeByte((byte)(canOrder ? 1 : 0));
        dest.writeString(comment);
        dest.writeString(accessInfo);
        // writeDouble cannot take null, so a flag byte comes first. A null lat writes only 0,
        // while 35.6 writes 1 followed by the double.
        if (lat == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeDouble(lng);
        }
        dest.writeString(photoUrl);
        dest.writeString(openTime);
        dest.writeString(closeTime);
        dest.writeString(description);
        dest.writeString(closingDay);
        dest.writeByte((byte)(outlet ? 1 : 0));
        dest.writeByte((byte)(parking ? 1 : 0));
        dest.writeByte((byte)(wifi ? 1 : 0));
        dest.writeByte((byte)(congention ? 1 : 0));
        dest.writeByte((byte)(ticket ? 1 : 0));
        dest.writeByte((byte)(takeout ? 1 : 0));
        dest.writeInt(status);
        dest.writeString(eatinStartTime);
        dest.writeString(eatinEndTime);
        dest.writeString(takeoutStartTime);
        dest.writeString(takeoutEndTime);
        // Each Facility is written through its own writeToParcel without a class name, which is
        // why the reader supplies Facility.CREATOR.
        dest.writeTypedList(details);
    }

    /**
     * Reads in exactly the order writeToParcel writes. distance and seatStatus are not read and
     * stay 0.0.
     */
    public Store(Parcel parcel) {
        id = parcel.readInt();
        brand = parcel.readInt();
        name = parcel.readString();
        zipCode = parcel.readString();
        address = parcel.readString();
        tel = parcel.readString();
        canOrder = parcel.readByte() != 0;
        comment = parcel.readString();
        accessInfo = parcel.readString();
        // A 0 flag means no double follows, so the next read is lng's flag. Any other value means
        // the next eight bytes hold the latitude.
        if (parcel.readByte() == 0) {
            lat = null;
        } else {
            lat = parcel.readDouble();
        }
        if (parcel.readByte() == 0) {
            lng = null;
        } else {
            lng = parcel.readDouble();
        }
        photoUrl = parcel.readString();
        openTime = parcel.readString();
        closeTime = parcel.readString();
        description = parcel.readString();
        closingDay = parcel.readString();
        outlet = parcel.readByte() != 0;
        parking = parcel.readByte() != 0;
        wifi = parcel.readByte() != 0;
        congention = parcel.readByte() != 0;
        ticket = parcel.readByte() != 0;
        takeout = parcel.readByte() != 0;
        status = parcel.readInt();
        eatinStartTime = parcel.readString();
        eatinEndTime = parcel.readString();
        takeoutStartTime = parcel.readString();
        takeoutEndTime = parcel.readString();
        details = parcel.createTypedArrayList(Facility.CREATOR);
    }

    /**
     * No-arg constructor, which Gson uses when present; every field keeps its default.
     */
    public Store() {}

    /**
     * Lets Android rebuild a Store or a Store array from a Parcel through the Parcel constructor.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        public Store createFromParcel(Parcel parcel) {
            return new Store(parcel);
        }

        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

}
