// Stand-in for the Google Maps SDK's IUiSettingsDelegate, the remote map UI settings that a
// UiSettings (app.dispatch.Dispatcher type 1) wraps; the map renderer cannot run on this host.
// The nearest-store map (app.shop.ui.LocationMapFragment) sends its settings through obtainData and
// transact (app.mapdelegate.UiSettingsProxy carries them out on the real UiSettings).
package delegate;

import android.os.Parcel;
import android.os.RemoteException;

public interface UiSettingsDelegate {

    Parcel obtainData();

    void transact(Parcel data, int code) throws RemoteException;
}
