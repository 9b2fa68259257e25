package model;

/**
 * Posted when the server answers 401: the session has ended and the user must sign in again.
 */
public final class SessionExpiredEvent {
}
