package model;

/**
 * Posted when a flow is finished and the screens over the home tab should close; home reloads its feed.
 */
public final class DismissEvent {
}
