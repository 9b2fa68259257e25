/*
 * ValueCallback handed to evaluateJavascript. In every mode it casts the returned value to String
 * and reads a constant, but no branch stores or acts on either, and the constructor does not keep
 * its script argument.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    public final int mode;

    public JsResultCallback(String script, int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The cast assumes evaluateJavascript delivers a String; the mode only selects which
        // constant is read.
        switch (this.mode) {
            case 0: {
                String result = (String) value;
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
            }
            break;
            case 1: {
                String result = (String) value;
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
            }
            break;
            case 2: {
                String result = (String) value;
                int initialMode = BaseWebFragment.initialMode;
            }
            break;
            default: {
                String result = (String) value;
                int initialMode = BaseWebFragment.initialMode;
            }
            break;
        }
    }
}
