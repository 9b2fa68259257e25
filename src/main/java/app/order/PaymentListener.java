package app.order;

/**
 * Implemented by the payment page (PaymentFragment), which PaymentBridge hands the chosen payment.
 */
public interface PaymentListener {
}
