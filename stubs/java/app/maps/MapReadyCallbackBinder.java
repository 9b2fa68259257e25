// Stand-in for the Maps SDK's IOnMapReadyCallback stub (R8-named app.maps.MapReadyCallbackBinder):
// the callback handed to getMapAsync (code 12 of the map fragment's delegate).
package app.maps;

import android.os.IBinder;
import android.os.IInterface;

public class MapReadyCallbackBinder implements IInterface {
    public final MapReadyCallback callback;

    public MapReadyCallbackBinder(MapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
