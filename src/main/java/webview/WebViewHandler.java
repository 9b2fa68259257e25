package webview;

/**
 * The state an AppWebChromeClient is built with: MultiTaskHandler, whose type tells the chrome
 * client which web fragment it serves.
 */
public interface WebViewHandler {
}
