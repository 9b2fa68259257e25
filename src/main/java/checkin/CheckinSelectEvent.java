package checkin;

/**
 * Asks MainActivity to clear the screens over the tabs and show the menu tab.
 */
public final class CheckinSelectEvent {
}
