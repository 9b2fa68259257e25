package checkin;

/**
 * Asks MainActivity to clear the screens over the tabs and offer the store search, or the order
 * tab while an order is open.
 */
public final class CheckinSearchEvent {
}
