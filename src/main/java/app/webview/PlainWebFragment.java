/*
 * ShareableWebFragment subclass that adds nothing beyond a no-argument constructor.
 */
package app.webview;

public class PlainWebFragment extends ShareableWebFragment {


    public PlainWebFragment() {
    }


}
