package model;

/**
 * Posted by the plain click action of app.home.ActionClickListener.
 */
public final class ClickEvent {
}
