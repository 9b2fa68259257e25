package model;

/**
 * Posted when a new device location was stored in CustomApplication.
 */
public final class LocationEvent {
}
