package model;

/**
 * Posted when the stored check-in state changed; the check-in icon and order tab follow it.
 */
public final class CheckinChanged {
}
