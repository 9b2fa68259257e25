package model;

/**
 * Posted when a page asks for the tutorial, or a web login returned an empty token.
 */
public final class OpenEvent {
}
