package app.webview;

/**
 * Navigation event BaseWebFragment subscribes to.
 */
public final class NaviEvent {
}
