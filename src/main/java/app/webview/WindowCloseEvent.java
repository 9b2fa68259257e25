package app.webview;

/**
 * Posted when a page navigates to /window_close; the web screen that shows it closes.
 */
public final class WindowCloseEvent {
}
