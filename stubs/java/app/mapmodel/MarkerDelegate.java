// Stand-in for the Maps SDK's IMarkerDelegate (com.google.android.gms.internal.maps.zzah, R8-named
// app.mapmodel.MarkerDelegate): the marker behind a MapMarker.
package app.mapmodel;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
