package model;

/**
 * Posted by the order screen's read-QR button; the main screen moves to the QR tab.
 */
public final class CartOpenEvent {
}
