package model;

/**
 * Posted when the user taps the tab that is already selected.
 */
public final class TabReselectEvent {
}
