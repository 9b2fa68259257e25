/*
 * Receives a WebView script result and casts it to the type expected for its kind, but does
 * nothing with it.
 */
package app.main.listeners;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final int kind;

    public ScriptResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Each cast checks the type, so a value of the wrong type throws ClassCastException, while
     * null passes every cast.
     */
    @Override
    public final void onReceiveValue(Object value) {
        // the script results are not used
        switch (kind) {
            case 0:
                Boolean activityRefresh = (Boolean) value;
                break;
            case 1:
                String modeQueue = (String) value;
                break;
            case 2:
                String autoLogin = (String) value;
                break;
            case 3:
                String scriptResult = (String) value;
                break;
            case 4:
                String autoLogin2 = (String) value;
                break;
            default:
                autoLogin2 = (String) value;
                break;
        }

    }
}
