// Stand-in for the Google Maps SDK's creator binder (com.google.android.gms.maps.internal.ICreator,
// obfuscated in play-services-maps) that the renderer set-up R8 moved into app.util.AppUtils
// (initializeRenderer, MapsInitializer.initialize) asks for. It comes from Google Play services,
// which this host does not have: getCreator says so as the SDK does. The delegates the set-up keeps
// are the fields below (CameraUpdateFactory's and BitmapDescriptorFactory's in the SDK).
package maps;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

import mapsinternal.BitmapDescriptorDelegate;

public abstract class MapsCreator {
    public static ICameraUpdateFactoryDelegate cameraUpdateFactory;
    public static BitmapDescriptorDelegate bitmapDescriptorFactory;

    public static MapsCreator getCreator(Context context) throws GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }

    public abstract CameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;

    public abstract BitmapDescriptorDelegate newBitmapDescriptorFactoryDelegate() throws RemoteException;

    public abstract Parcel obtainAndWriteInterfaceToken();

    public abstract Parcel transactAndReadException(Parcel data, int code) throws RemoteException;

    public abstract void transactAndReadExceptionReturnVoid(Parcel data, int code) throws RemoteException;
}
