package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import io.realm.RealmObject;

/**
 * Persisted address that can also be passed in a Parcel. Here a and d access the street,
 * L0 and C0 the city, and c and b the zip.
 */
public class Address2 extends RealmObject
        implements Parcelable {

    public String street;
    public String city;
    public String zip;
    /** Set with street on the register-payment row VisitInfoCallback builds after a check-in. */
    public String code;
    /** The label of that row's right button ("レジでお支払い"). */
    public String right_button;

    public Address2() {

    }

    public void C0(String s) {
        this.city = s;
    }

    public String L0() {
        return this.city;
    }

    public String a() {
        return this.street;
    }

    public void b(String s) {
        this.zip = s;
    }

    public String c() {
        return this.zip;
    }

    public void d(String s) {
        this.street = s;
    }

    public String getCity() {
        return this.city;
    }

    public String getZip() {
        return this.zip;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(a());
        parcel.writeString(L0());
        parcel.writeString(c());
    }

    public Address2(Parcel in) {
        street = in.readString();
        city = in.readString();
        zip = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     */
    public static final Creator<Address2> CREATOR = new ParcelCreator(17);
}
