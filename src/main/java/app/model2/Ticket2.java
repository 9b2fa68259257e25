package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.j2_2;
import io.realm.m0_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import jp.co.zentevex.ua.android.R;
import parcel.IndexedParcelableCreator;

/**
 * A custom Realm object for persisting ticket information
 */
public class Ticket2
    extends RealmObject
    implements j2_2, Parcelable {

    /**
     * The creator is built with an index argument; it is left as is and not tied to any field
     * count here.
     */
    @SuppressWarnings("unused")
    public static final Creator<Ticket2> CREATOR = new IndexedParcelableCreator(19);

    // Five minutes in milliseconds
    private static final long MINUTE_5_MILLISECOND = 300000L;

    /**
     * These initial values match what the no-arg constructor sets through the accessors, so keep
     * the two in step.
     */
    public int ticketType = 0;

    public String name, email, phone, address, zipCode, city, country;
    public Double latitude, longitude;

    public int seatStatus = 3;
    public String carNumber, origin, destination;
    public String ticketId, routeId, seatNumber;
    public String startTime, endTime, boardingTime;
    public String bookingCode;
    public double price, distance;

    public boolean reserved = false;
    public boolean paid = false;
    public boolean checkedIn = false;
    public boolean refundable = false;
    public boolean transferable = false;
    public boolean upgraded = false;

    public boolean favorite = false;

    public Date createdAt;

    public m0_2 owner;

    @SuppressWarnings("unused")
    public Ticket2() {

        // Defaults: type 0, every flag false, seat status 3. With status 3, getSeatStatusLabel
        // returns the checking label until a real status is set.
        this.e(0);
        this.h1(false);
        this.u(false);
        this.i(false);
        this.Y1(false);
        this.l0(false);
        this.X1(false);
        this.T0(3);
        this.W(false);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering, adding or dropping a field on
     * one side shifts every later read. ticketId, routeId, startTime, endTime, createdAt and owner
     * are not in the parcel and stay null here.
     */
    public Ticket2(final Parcel in) {

        this.ticketType = in.readInt();
        this.name = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.zipCode = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        // A presence byte of 0 means null with no double after it. Any other byte means a double
        // follows.
        if (0 == in.readByte()) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (0 == in.readByte()) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        this.reserved = (0 != in.readByte());
        this.paid = (0 != in.readByte());
        this.checkedIn = (0 != in.readByte());
        this.refundable = (0 != in.readByte());
        this.transferable = (0 != in.readByte());
        this.upgraded = (0 != in.readByte());
        this.seatStatus = in.readInt();
        this.bookingCode = in.readString();
        this.origin = in.readString();
        this.destination = in.readString();
        this.boardingTime = in.readString();
        this.seatNumber = in.readString();
        this.carNumber = in.readString();
        this.favorite = (0 != in.readByte());
        this.price = in.readDouble();
        this.distance = in.readDouble();
    }

    @Override final public int describeContents() {

        return 0;
    }

    /**
     * This order is the parcel layout that the Parcel constructor reads back. Each nullable
     * coordinate gets a presence byte first so null survives the round trip. Booleans take one
     * byte each, 1 or 0.
     */
    @Override final public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeInt(this.a());
        dest.writeString(this.I0());
        dest.writeString(this.w());
        dest.writeString(this.c());
        dest.writeString(this.P()); //住所

        dest.writeString(this.q());
        dest.writeString(this.v0());
        dest.writeString(this.M1()); //国

        if (null == this.p()) {

            dest.writeByte((byte) 0);

        } else {

            dest.writeByte((byte) 1);
            dest.writeDouble(this.p());
        }

        if (null == this.a1()) {

            dest.writeByte((byte) 0);

        } else {

            dest.writeByte((byte) 1);
            dest.writeDouble(this.a1());
        }

        dest.writeByte((byte)(this.g0() ? 1 : 0));
        dest.writeByte((byte)(this.H() ? 1 : 0));
        dest.writeByte((byte)(this.J0() ? 1 : 0));
        dest.writeByte((byte)(this.n0() ? 1 : 0));
        dest.writeByte((byte)(this.W1() ? 1 : 0));
        dest.writeByte((byte)(this.O0() ? 1 : 0));

        dest.writeInt(this.M());

        dest.writeString(this.d2()); //予約番号
        dest.writeString(this.h()); //出発駅
        dest.writeString(this.q0()); //到着駅
        dest.writeString(this.d0()); //乗車時刻
        dest.writeString(this.x()); //座席番号
        dest.writeString(this.R()); //車号

        dest.writeByte((byte)(this.G0() ? 1 : 0));
        dest.writeDouble(this.price);
        dest.writeDouble(this.distance);
    }

    /*
     * Accessor methods
     */
    @Override public String I0() {

        return this.name;
    }

    @Override public void Q1(String name) {

        this.name = name;
    }

    @Override public String w() {

        return this.email;
    }

    @Override public void f0(String email) {

        this.email = email;
    }

    @Override public String c() {

        return this.phone;
    }

    @Override public void b(String phone) {

        this.phone = phone;
    }

    @Override public String P() {

        return this.address;
    }

    @Override public void j0(String address) {

        this.address = address;
    }

    @Override public String q() {

        return this.zipCode;
    }

    @Override public void X(String zipCode) {

        this.zipCode = zipCode;
    }

    @Override public String v0() {

        return this.city;
    }

    @Override public void S1(String city) {

        this.city = city;
    }

    @Override public String M1() {

        return this.country;
    }

    @Override public void W0(String country) {

        this.country = country;
    }

    @Override public Double p() {

        return this.latitude;
    }

    @Override public void k1(Double latitude) {

        this.latitude = latitude;
    }

    @Override public Double a1() {

        return this.longitude;
    }

    @Override public void B(Double longitude) {

        this.longitude = longitude;
    }

    @Override public int a() {

        return this.ticketType;
    }

    @Override public void e(int ticketType) {

        this.ticketType = ticketType;
    }

    @Override public boolean g0() {

        return this.reserved;
    }

    @Override public void h1(boolean reserved) {

        this.reserved = reserved;
    }

    @Override public boolean H() {

        return this.paid;
    }

    @Override public void u(boolean paid) {

        this.paid = paid;
    }

    @Override public boolean J0() {

        return this.checkedIn;
    }

    @Override public void i(boolean checkedIn) {

        this.checkedIn = checkedIn;
    }

    @Override public boolean n0() {

        return this.refundable;
    }

    @Override public void Y1(boolean refundable) {

        this.refundable = refundable;
    }

    @Override public boolean W1() {

        return this.transferable;
    }

    @Override public void l0(boolean transferable) {

        this.transferable = transferable;
    }

    @Override public boolean O0() {

        return this.upgraded;
    }

    @Override public void X1(boolean upgraded) {

        this.upgraded = upgraded;
    }

    @Override public int M() {

        return this.seatStatus;
    }

    @Override public void T0(int seatStatus) {

        this.seatStatus = seatStatus;
    }

    @Override public String R() {

        return this.carNumber;
    }

    @Override public void P0(String carNumber) {

        this.carNumber = carNumber;
    }

    @Override public String h() {

        return this.origin;
    }

    @Override public void f(String origin) {

        this.origin = origin;
    }

    @Override public String q0() {

        return this.destination;
    }

    @Override public void i0(String destination) {

        this.destination = destination;
    }

    @Override public String d0() {

        return this.boardingTime;
    }

    @Override public void n1(String boardingTime) {

        this.boardingTime = boardingTime;
    }

    @Override public String x() {

        return this.seatNumber;
    }

    @Override public void V1(String seatNumber) {

        this.seatNumber = seatNumber;
    }

    @Override public Date Y() {

        return this.createdAt;
    }

    @Override public void a2(Date createdAt) {

        this.createdAt = createdAt;
    }

    @Override public boolean G0() {

        return this.favorite;
    }

    @Override public void W(boolean favorite) {

        this.favorite = favorite;
    }

    @Override public String j2() {

        return this.ticketId;
    }

    @Override public void m1(String ticketId) {

        this.ticketId = ticketId;
    }

    @Override public String y() {

        return this.routeId;
    }

    @Override public void Z1(String routeId) {

        this.routeId = routeId;
    }

    @Override public String d2() {

        return this.bookingCode;
    }

    @Override public void F(String bookingCode) {

        this.bookingCode = bookingCode;
    }

    @Override public String w0() {

        return this.startTime;
    }

    @Override public void N1(String startTime) {

        this.startTime = startTime;
    }

    @Override public String A1() {

        return this.endTime;
    }

    @Override public void i1(String endTime) {

        this.endTime = endTime;
    }

    @Override public m0_2 D1() {

        return this.owner;
    }

    @Override public void h2(final m0_2 owner) {

        this.owner = owner;
    }

    /**
     * Maps status 1 to vacant and 3 to checking. Any other status returns 0, which is not a valid
     * resource id, so callers must test for 0 before using the result.
     */
    public final int getSeatStatusLabel() {

        switch (this.M()) {

        case 1:
            return R.string.seat_status_vacant;

        case 3:
            return R.string.seat_status_checking;

        default:
            return 0;
        }
    }

    /**
     * A missing creation date counts as stale. Example: created 299,999 ms ago is fresh; 300,000
     * ms or more is stale.
     */
    public final boolean isStale() {

        if (null == this.Y()) {

            return true;
        }

        // Stale once five minutes have passed since creation
        return MINUTE_5_MILLISECOND <= System.currentTimeMillis() - this.Y().getTime();
    }

    /**
     * Distance is divided by 1000 and rounded to one decimal. A value of zero, a negative value or
     * NaN gives "-- km".
     */
    public final String formatDistance() {

        if (0 < this.distance) {

            // Example: 1234 becomes 12.34, rounds to 12 and then gives 1.2. For 1250, 12.5 rounds
            // to 13 and gives 1.3.
            final double kmDistance = (double) Math.round(this.distance / 100) / 10;
            // Locale.US keeps the decimal point as "." whatever the device locale is.
            return String.format(Locale.US, "%.1fkm", kmDistance);

        } else {

            return "-- km";
        }
    }

    /**
     * The input must be exactly HH:mm:ss, for example "07:05:00", or parsing throws. The time is
     * put on today's date.
     */
    public static LocalDateTime parseTime(final String times) {

        return LocalTime.parse(times, DateTimeFormatter.ofPattern("HH:mm:ss")).atDate(LocalDate.now());
    }

    /**
     * When before is true, the values from j2() and y() are parsed as the window. Otherwise
     * startTime and endTime are used. All of them must be non-null HH:mm:ss strings.
     */
    public final boolean isWithinTimeWindow(final boolean before) {

        if (before) {

            return isWithinWindow(parseTime(this.j2()), parseTime(this.y()));

        } else {

            return isWithinWindow(parseTime(this.w0()), parseTime(this.A1()));
        }
    }

    /**
     * Both bounds are exclusive: a now equal to from or to is outside the window. When from equals
     * to, the result is always false.
     */
    public static boolean isWithinWindow(final LocalDateTime from, final LocalDateTime to) {

        final LocalDateTime now = LocalDateTime.now();
        LocalDateTime departureDate = from, arrivalDate = to;

        // Example: from 23:00 and to 01:00. At 00:30 the start moves to 23:00 yesterday, so now is
        // inside. At 23:30 the end moves to 01:00 tomorrow, so now is also inside.
        if (departureDate.isAfter(arrivalDate)) {

            // The window spans midnight: move the start back a day, or the end forward a day.
            if (now.isBefore(departureDate)) {

                departureDate = departureDate.minusDays(1);
            }
            else {

                arrivalDate = arrivalDate.plusDays(1);
            }
        }

        return (now.isAfter(departureDate) && (now.isBefore(arrivalDate)));
    }
}
