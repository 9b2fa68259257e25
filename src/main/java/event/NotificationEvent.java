package event;

/**
 * Asks MainActivity to send the system's notification setting to the server again.
 */
public final class NotificationEvent {
}
