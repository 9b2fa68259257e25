// Stand-in for a class into which R8 merged androidx.lifecycle.ViewModelProvider (new
// DelegateWrapper(activity).get(X.class)) and the Maps SDK's GoogleMap (delegate: the map's
// IGoogleMapDelegate, here app.mapdelegate.MapDelegateProxy over the real GoogleMap). Each member
// hands on to the real class.
package app.wrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.dynamic.DynamicWrapper;
import app.mapdelegate.MapDelegateProxy;
import app.mapdelegate.UiSettingsProxy;

public class DelegateWrapper {
    public final GoogleMap googleMap;
    public final MapDelegateProxy delegate;
    private final ViewModelProvider provider;

    public DelegateWrapper(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
        this.googleMap = null;
        this.delegate = null;
    }

    public DelegateWrapper(GoogleMap googleMap) {
        this.provider = null;
        this.googleMap = googleMap;
        this.delegate = new MapDelegateProxy(googleMap);
    }

    /** ViewModelProvider.get. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    /** The map's UiSettings, as its IUiSettingsDelegate. */
    public DynamicWrapper getUiSettings() {
        return new DynamicWrapper(new UiSettingsProxy(googleMap.getUiSettings()));
    }

    /** R8's name here for setOnCameraMoveStartedListener (the listener gets the move's reason). */
    public void setOnCameraMoveListener(GoogleMap.OnCameraMoveStartedListener listener) {
        googleMap.setOnCameraMoveStartedListener(listener);
    }

    public void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
        googleMap.setOnCameraMoveStartedListener(listener);
    }

    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        googleMap.setOnCameraIdleListener(listener);
    }

    public void animateCamera(CameraUpdate update) {
        googleMap.animateCamera(update);
    }

    /** The camera position; k is R8's name of its target. */
    public CameraTarget getCameraPosition() {
        return new CameraTarget(googleMap.getCameraPosition().target);
    }

    public static final class CameraTarget {
        public final LatLng k;

        CameraTarget(LatLng target) {
            this.k = target;
        }
    }

    /** GoogleMap.getUiSettings under R8's name: a UiSettings (Dispatcher type 1) over the map's settings delegate. */
    public app.dispatch.Dispatcher getSettings() {
        return new app.dispatch.Dispatcher(1, new UiSettingsProxy(googleMap.getUiSettings()));
    }
}
