package app.checkin;

/**
 * Posted when the store asked for is already the selected one: its menu is to be shown
 * (StoreListFragment, MapFragment).
 */
public final class ShowMenuEvent {
}
