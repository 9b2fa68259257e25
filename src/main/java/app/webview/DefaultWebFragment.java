/*
 * ShareableWebFragment subclass that adds nothing of its own.
 */
package app.webview;

public class DefaultWebFragment extends ShareableWebFragment {

    public DefaultWebFragment() {
    }
}
