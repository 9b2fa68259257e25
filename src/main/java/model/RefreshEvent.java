package model;

/**
 * Posted when the app comes back to the foreground, and by home once start-up has finished.
 */
public final class RefreshEvent {
}
