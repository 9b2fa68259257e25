// Stand-in for the Maps SDK's IUiSettingsDelegate proxy (R8-named app.mapdelegate.UiSettingsProxy):
// carries out the store maps' UI settings on the real UiSettings under their codes (2 compass,
// 3 my-location button, 18 map toolbar), each with an int flag.
package app.mapdelegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;

import app.ipc.BaseProxy;

public class UiSettingsProxy extends BaseProxy implements delegate.UiSettingsDelegate {
    public final UiSettings settings;

    public UiSettingsProxy(UiSettings settings) {
        super("com.google.android.gms.maps.internal.IUiSettingsDelegate");
        this.settings = settings;
    }

    @Override
    protected void handle(int code, Parcel data, Parcel reply) throws RemoteException {
        boolean enabled = data.readInt() != 0;
        switch (code) {
            case 2:
                settings.setCompassEnabled(enabled);
                return;
            case 3:
                settings.setMyLocationButtonEnabled(enabled);
                return;
            case 18:
                settings.setMapToolbarEnabled(enabled);
                return;
            default:
                throw new RemoteException("IUiSettingsDelegate code " + code);
        }
    }

    @Override
    public Parcel obtainData() {
        return obtainParcel();
    }

    @Override
    public void transact(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }
}
