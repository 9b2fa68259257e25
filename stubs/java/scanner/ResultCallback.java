// Stand-in for zxing-android-embedded's BarcodeCallback as app.device.store.FavoriteDeleteCallback
// implements and wraps it: a decoded result, and the possible result points seen while scanning.
package scanner;

import java.util.List;

public interface ResultCallback {
    void dispatchEvent(Event event);

    void onPossibleResults(List list);
}
