package model;

/**
 * Posted when the menu was written to Realm and the menu tab can rebuild its pages.
 */
public final class MenuRefreshEvent {
}
