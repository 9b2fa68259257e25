package checkin;

/**
 * Asks MainActivity to go back to the home tab.
 */
public final class CheckinResetEvent {
}
