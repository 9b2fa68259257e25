package app.webview;

/**
 * Marks the fragment that ShareJsBridge shares the page of (ShareableWebFragment).
 */
public interface NoticeJavascriptListener {
}
