package model;

/**
 * Posted when a login token was saved; pages that wait for it reload with auth=true.
 */
public final class LoginEvent {
}
