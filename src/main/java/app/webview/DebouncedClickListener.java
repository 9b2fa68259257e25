/*
 * Passes a click to onDebouncedClick only when at least a second has passed since the previous
 * click.
 */
package app.webview;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    public abstract void onDebouncedClick();

    @Override
    public final void onClick(View v) {
        // Suppressed clicks also reset the timer: taps at 0, 800 and 1600 ms fire only the first.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            lastClickTime = SystemClock.elapsedRealtime();
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        onDebouncedClick();
    }
}
