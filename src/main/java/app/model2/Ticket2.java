/*
 * Realm-persisted record with ticket-named fields that is copied across Android Parcels. Its
 * fields are reached both through short-named accessors and through store-style alias getters that
 * read the same fields. writeToParcel and the Parcel constructor must stay in lockstep: both walk
 * ticketType, seven contact strings, optional coordinates, six flags, seatStatus, six trip
 * strings, favorite, price and distance in one fixed order. Helper methods derive display values:
 * a string resource for the seat status, staleness of createdAt after five minutes, a kilometre
 * label from distance, and whether the current clock time falls inside one of two HH:mm:ss
 * windows.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmList;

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
    implements Parcelable {

    /**
     * Android finds this static CREATOR by name when unparcelling Ticket2 values, so it must stay
     * public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Creator<Ticket2> CREATOR = new IndexedParcelableCreator(19);

    // Five minutes in milliseconds
    private static final long MINUTE_5_MILLISECOND = 300000L;

    public int ticketType = 0;

    public String name, email, phone, address, zipCode, city, country;
    /**
     * Boxed Double so a coordinate can be null; the Parcel carries that with a presence byte
     * before each value.
     */
    public Double latitude, longitude;

    /**
     * Starts at 3, which getSeatStatusLabel maps to seat_status_checking; only 1 and 3 have
     * labels.
     */
    public int seatStatus = 3;
    public String carNumber, origin, destination;
    public String ticketId, routeId, seatNumber;
    public String startTime, endTime, boardingTime;
    public String bookingCode;
    public double price, distance;
    // The distance the store list was last given by DistanceCalculatorFunction, with distance.
    public double displayDistance;

    public boolean reserved = false;
    public boolean paid = false;
    public boolean checkedIn = false;
    public boolean refundable = false;
    public boolean transferable = false;
    public boolean upgraded = false;

    public boolean favorite = false;

    /**
     * Read by isStale; setCongestion, setSeatStatusUpdatedAt and a2 all write it, so any of them
     * restarts the five-minute freshness period. It is not written to the Parcel.
     */
    public Date createdAt;

    public RealmList owner;

    /**
     * Public no-argument constructor that Realm needs to create instances; it repeats the field
     * initializers through the setters, leaving ticketType 0, every flag false and seatStatus 3.
     */
    @SuppressWarnings("unused")
    public Ticket2() {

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
     * Reads values in exactly the order writeToParcel wrote them; adding, removing or moving a
     * field on one side only shifts every later read. ticketId, routeId, startTime, endTime,
     * createdAt, owner and displayDistance are not in the stream, so they keep their defaults.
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
        // A zero presence byte means no double follows; reading one anyway would consume the next
        // field's bytes.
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
     * Each short accessor maps to one field the Parcel constructor reads back in the same
     * position, for example a() is ticketType first and G0() is favorite just before price.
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

        // The presence byte goes first, and the double is written only after the null check,
        // because unboxing a null Double for writeDouble would throw NullPointerException.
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
    public String I0() {

        return this.name;
    }

    public void Q1(String name) {

        this.name = name;
    }

    public String w() {

        return this.email;
    }

    public void f0(String email) {

        this.email = email;
    }

    public String c() {

        return this.phone;
    }

    public void b(String phone) {

        this.phone = phone;
    }

    public String P() {

        return this.address;
    }

    public void j0(String address) {

        this.address = address;
    }

    public String q() {

        return this.zipCode;
    }

    public void X(String zipCode) {

        this.zipCode = zipCode;
    }

    public String v0() {

        return this.city;
    }

    public void S1(String city) {

        this.city = city;
    }

    public String M1() {

        return this.country;
    }

    public void W0(String country) {

        this.country = country;
    }

    public Double p() {

        return this.latitude;
    }

    public void k1(Double latitude) {

        this.latitude = latitude;
    }

    public Double a1() {

        return this.longitude;
    }

    public void B(Double longitude) {

        this.longitude = longitude;
    }

    public int a() {

        return this.ticketType;
    }

    public void e(int ticketType) {

        this.ticketType = ticketType;
    }

    public boolean g0() {

        return this.reserved;
    }

    public void h1(boolean reserved) {

        this.reserved = reserved;
    }

    public boolean H() {

        return this.paid;
    }

    public void u(boolean paid) {

        this.paid = paid;
    }

    public boolean J0() {

        return this.checkedIn;
    }

    public void i(boolean checkedIn) {

        this.checkedIn = checkedIn;
    }

    public boolean n0() {

        return this.refundable;
    }

    public void Y1(boolean refundable) {

        this.refundable = refundable;
    }

    public boolean W1() {

        return this.transferable;
    }

    public void l0(boolean transferable) {

        this.transferable = transferable;
    }

    public boolean O0() {

        return this.upgraded;
    }

    public void X1(boolean upgraded) {

        this.upgraded = upgraded;
    }

    public int M() {

        return this.seatStatus;
    }

    public void T0(int seatStatus) {

        this.seatStatus = seatStatus;
    }

    public String R() {

        return this.carNumber;
    }

    public void P0(String carNumber) {

        this.carNumber = carNumber;
    }

    public String h() {

        return this.origin;
    }

    public void f(String origin) {

        this.origin = origin;
    }

    public String q0() {

        return this.destination;
    }

    public void i0(String destination) {

        this.destination = destination;
    }

    public String d0() {

        return this.boardingTime;
    }

    public void n1(String boardingTime) {

        this.boardingTime = boardingTime;
    }

    public String x() {

        return this.seatNumber;
    }

    public void V1(String seatNumber) {

        this.seatNumber = seatNumber;
    }

    public Date Y() {

        return this.createdAt;
    }

    public void a2(Date createdAt) {

        this.createdAt = createdAt;
    }

    public boolean G0() {

        return this.favorite;
    }

    public void W(boolean favorite) {

        this.favorite = favorite;
    }

    public String j2() {

        return this.ticketId;
    }

    public void m1(String ticketId) {

        this.ticketId = ticketId;
    }

    public String y() {

        return this.routeId;
    }

    public void Z1(String routeId) {

        this.routeId = routeId;
    }

    public String d2() {

        return this.bookingCode;
    }

    public void F(String bookingCode) {

        this.bookingCode = bookingCode;
    }

    public String w0() {

        return this.startTime;
    }

    public void N1(String startTime) {

        this.startTime = startTime;
    }

    public String A1() {

        return this.endTime;
    }

    public void i1(String endTime) {

        this.endTime = endTime;
    }

    public RealmList D1() {

        return this.owner;
    }

    public void h2(final RealmList owner) {

        this.owner = owner;
    }

    /*
     * The StoreMaster columns under the names the store screens read them by. The fields keep
     * their names; what each holds, from the shop list (jp.co.zentevex.model.Store):
     * ticketType = id, name = name, email = brand_type (as text, the BrandMaster name),
     * phone = tel, address = address, zipCode = zip_code, latitude/longitude = shop_latitude/
     * shop_longitude, reserved = has_power_supply, paid = has_parking, checkedIn = has_wifi,
     * refundable = has_congention_disp, transferable = has_ticket_sale, upgraded = has_takeout,
     * favorite = can_order, owner = the facility keys of details, ticketId/routeId = eat-in
     * start/end time, startTime/endTime = takeout start/end time (HH:mm:ss, as
     * isWithinTimeWindow reads them), seatStatus and createdAt = the crowd status and when it was
     * taken, distance and price = metres from the search point and from the second point.
     */
    public int getId() {

        return this.ticketType;
    }

    public int getShopId() {

        return this.ticketType;
    }

    public int getStoreId() {

        return this.ticketType;
    }

    public int getTicketId() {

        // Returns the int ticketType, not the ticketId string that j2() returns.
        return this.ticketType;
    }

    public String getName() {

        return this.name;
    }

    public String getShopName() {

        return this.name;
    }

    public String getStoreName() {

        return this.name;
    }

    public String getBrand() {

        // Eight getters, getBrand through getGroupId, return the same email field that w() reads
        // and f0 writes.
        return this.email;
    }

    public String getBrandCode() {

        return this.email;
    }

    public String getBrandId() {

        return this.email;
    }

    public String getShopCode() {

        return this.email;
    }

    public String getTypeCode() {

        return this.email;
    }

    public String getCategoryId() {

        return this.email;
    }

    public String getMenuType() {

        return this.email;
    }

    public String getGroupId() {

        return this.email;
    }

    public String getTel() {

        return this.phone;
    }

    public String getAddress() {

        return this.address;
    }

    public String getShopAddress() {

        return this.address;
    }

    public String getPostcode() {

        return this.zipCode;
    }

    public Double getLatitude() {

        return this.latitude;
    }

    public Double getLongitude() {

        return this.longitude;
    }

    public boolean hasOutlet() {

        return this.reserved;
    }

    public boolean hasParking() {

        return this.paid;
    }

    public boolean hasWifi() {

        return this.checkedIn;
    }

    public boolean isSeatStatusVisible() {

        // isSeatStatusVisible and hasSeatStatus both read refundable, the flag n0() returns and Y1
        // writes.
        return this.refundable;
    }

    public boolean hasSeatStatus() {

        return this.refundable;
    }

    public boolean isOrderable() {

        return this.favorite;
    }

    public boolean isOrderAvailable() {

        return this.favorite;
    }

    public boolean isAvailable() {

        return this.favorite;
    }

    public RealmList getTags() {

        return this.owner;
    }

    public String getStartTime() {

        return this.startTime;
    }

    public String getEndTime() {

        return this.endTime;
    }

    public int getCongestionLevel() {

        // The same seatStatus that getSeatStatusLabel switches on; setCongestionLevel,
        // setSeatStatus and T0 all write it.
        return this.seatStatus;
    }

    public void setCongestionLevel(int seatStatus) {

        this.seatStatus = seatStatus;
    }

    public void setSeatStatus(int seatStatus) {

        this.seatStatus = seatStatus;
    }

    public Date getCongestion() {

        return this.createdAt;
    }

    public void setCongestion(Date createdAt) {

        this.createdAt = createdAt;
    }

    public void setSeatStatusUpdatedAt(Date createdAt) {

        this.createdAt = createdAt;
    }

    public final int getSeatStatusLabel() {

        // Returns a string resource id. 1 gives seat_status_vacant and 3, the default, gives
        // seat_status_checking. Any other value, such as 2, gives 0, which is not a valid resource
        // id, so callers must check for 0 before a lookup.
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
     * A null createdAt counts as stale. Otherwise elapsed time is compared with 300000 ms
     * inclusively: created 4 minutes ago gives 240000, not stale, while exactly 5 minutes gives
     * 300000, already stale.
     */
    public final boolean isStale() {

        if (null == this.Y()) {

            return true;
        }

        // Stale once five minutes have passed since creation
        return MINUTE_5_MILLISECOND <= System.currentTimeMillis() - this.Y().getTime();
    }

    public final String formatDistance() {

        // Zero, negative and NaN distances all fail this test and give "-- km".
        if (0 < this.distance) {

            // Rounds metres to 0.1 km, for example 1234 / 100 = 12.34, rounded to 12, / 10 = 1.2,
            // printed "1.2km", while 1250 rounds up to "1.3km"; Locale.US keeps the dot as decimal
            // separator.
            final double kmDistance = (double) Math.round(this.distance / 100) / 10;
            return String.format(Locale.US, "%.1fkm", kmDistance);

        } else {

            return "-- km";
        }
    }

    /**
     * Needs two digits per field, such as "09:30:00" but not "9:30:00", and places the time on
     * today's date; text that does not match throws DateTimeParseException.
     */
    public static LocalDateTime parseTime(final String times) {

        return LocalTime.parse(times, DateTimeFormatter.ofPattern("HH:mm:ss")).atDate(LocalDate.now());
    }

    /**
     * before=true checks the window from j2() to y(); before=false checks w0() to A1(). Both
     * strings of the chosen pair must parse with parseTime.
     */
    public final boolean isWithinTimeWindow(final boolean before) {

        if (before) {

            return isWithinWindow(parseTime(this.j2()), parseTime(this.y()));

        } else {

            return isWithinWindow(parseTime(this.w0()), parseTime(this.A1()));
        }
    }

    /**
     * Both ends arrive on today's date, so a from later than to is read as a window that crosses
     * midnight.
     */
    public static boolean isWithinWindow(final LocalDateTime from, final LocalDateTime to) {

        final LocalDateTime now = LocalDateTime.now();
        LocalDateTime departureDate = from, arrivalDate = to;

        // With 22:00 to 02:00: at 01:00 the start becomes 22:00 yesterday and 01:00 is inside. At
        // 23:00 the end becomes 02:00 tomorrow and 23:00 is inside. At 12:00 the start moves to
        // yesterday, but 12:00 is after 02:00 today, so the result is false.
        if (departureDate.isAfter(arrivalDate)) {

            // The window spans midnight: move the start back a day, or the end forward a day.
            if (now.isBefore(departureDate)) {

                departureDate = departureDate.minusDays(1);
            }
            else {

                arrivalDate = arrivalDate.plusDays(1);
            }
        }

        // Both ends are exclusive: now equal to either end gives false, and from equal to to never
        // matches.
        return (now.isAfter(departureDate) && (now.isBefore(arrivalDate)));
    }
}
