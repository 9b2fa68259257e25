// Stand-in for the Maps SDK's IOnMarkerClickListener stub (R8-named
// app.maps.MapLoadedCallbackBinder): the marker click listener handed to the map (code 30).
package app.maps;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMap;

public class MapLoadedCallbackBinder implements IInterface {
    public final GoogleMap.OnMarkerClickListener listener;

    public MapLoadedCallbackBinder(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
