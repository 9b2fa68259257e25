package app.checkin;

/**
 * Told whether the checked-in store takes mobile orders, once the server has answered the
 * self-order request.
 */
public interface OrderAvailabilityListener {
    void onResult(boolean isOrderable);
}
