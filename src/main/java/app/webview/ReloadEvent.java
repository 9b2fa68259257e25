package app.webview;

/**
 * Posted when a page needs a member (request type 16); web fragments then offer registration.
 * Not event.ReloadEvent, which MainActivity posts when it opens a screen.
 */
public final class ReloadEvent {
}
