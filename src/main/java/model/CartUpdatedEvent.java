package model;

/**
 * Posted when the cart changed and the order screen should be shown.
 */
public final class CartUpdatedEvent {
}
