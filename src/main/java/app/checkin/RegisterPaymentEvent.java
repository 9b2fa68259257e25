package app.checkin;

/**
 * Posted after a check-in when the store takes mobile orders and the order is paid at the
 * register (OrderResultCallback).
 */
public final class RegisterPaymentEvent {
}
