// journeyapps' com.google.zxing.client.android.BeepManager under the name the decompiled code gives
// it (R8 renamed its members): "enabled" is beepEnabled, playSound() is playBeepSound(). BeepManager
// is final, so this holds one.
package app.scanner;

import android.app.Activity;

import com.google.zxing.client.android.BeepManager;

public class QrScannerHelper {
    private final BeepManager beepManager;
    public boolean enabled;

    public QrScannerHelper(Activity activity) {
        beepManager = new BeepManager(activity);
        enabled = beepManager.isBeepEnabled();
    }

    public synchronized void playSound() {
        beepManager.playBeepSound();
    }
}
