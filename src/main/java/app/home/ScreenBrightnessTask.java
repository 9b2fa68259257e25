/*
 * Runnable posted to the main looper that applies one brightness change: mode 0 restores the saved
 * brightness, and any other mode raises it when nothing is saved or restores it otherwise.
 */
package app.home;

public final class ScreenBrightnessTask implements Runnable {
    public final int mode;
    public final ScreenBrightWebFragment screen;

    public ScreenBrightnessTask(ScreenBrightWebFragment screen, final int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int defaultValue = ScreenBrightWebFragment.DEFAULT_VALUE;
                screen.setScreenBrightness(false);
                break;
            default:
                screen.setScreenBrightness(null == screen.savedBrightness);
        }
    }

}
