package app.checkin;

/**
 * Posted after a check-in when the store takes mobile orders, with the order flag already set
 * (OrderResultCallback).
 */
public final class OrderAvailableEvent {
}
