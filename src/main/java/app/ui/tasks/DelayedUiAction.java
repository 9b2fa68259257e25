package app.ui.tasks;

import android.view.View;

import app.fragment.actions.MapFragment;

/**
 * Screen updates posted to run after the current call (R8 merged several, hence kind). 3: the store
 * map found no stores to show; its loading frame goes, and when the map has just become ready
 * (flag) the camera is to go to the device location as soon as one arrives (moveCameraPending,
 * which MapFragment's location event consumes).
 */
public final class DelayedUiAction implements Runnable {
    public final MapFragment fragment;
    public final boolean flag;
    public final int kind;

    public DelayedUiAction(MapFragment fragment, boolean flag, int kind) {
        this.fragment = fragment;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.loadingFrame.setVisibility(View.GONE);
                fragment.moveCameraPending = flag;
                return;
        }
    }
}
