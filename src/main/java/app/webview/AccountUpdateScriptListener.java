package app.webview;

/**
 * Marks the fragment that SearchJsBridge opens the store search for (MainWebFragment).
 */
public interface AccountUpdateScriptListener {
}
