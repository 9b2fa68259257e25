/*
 * Callback contract with three events: a result bundle, a ready signal and a URL to load.
 */
package app.webview;

import android.os.Bundle;

public interface FragmentCallback {
    void onResult(Bundle bundle);

    void onReady();

    void onUrl(String url);
}
