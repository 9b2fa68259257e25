package stubs.maps;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/*
 * Stand-in for the Google Maps renderer behind a SupportMapFragment (play-services-maps loads it
 * from the Google Play services app, which Robolectric does not have, so getMapAsync never
 * answers). getMapAsync hands the callback, on the main looper, a real GoogleMap built on a small
 * IGoogleMapDelegate (a java.lang.reflect.Proxy) that keeps what the store maps use: the camera
 * (target, zoom, and the bounds of the last fit, which the projection gives as the visible
 * region), the markers (position, title, icon, tag, info window shown), my-location on/off, the
 * UI settings, and the marker-click, camera-move-started and camera-idle listeners. Camera moves
 * tell the listeners, as the renderer does. It also installs the camera-update and bitmap
 * factories that MapsInitializer would (CameraUpdateFactory, BitmapDescriptorFactory). What a
 * user does on a drawn map is here as tap(marker) and drag(target); the map's view is a plain
 * surface of one colour.
 * (com.google.android.gms.maps is instrumented for this, see robolectric.properties.)
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    private MapState state;

    /** The renderer's surface: a plain map-coloured area (the real view asks for Google Play services). */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View surface = new View(inflater.getContext());
        surface.setBackgroundColor(0xFFD8E8D0);
        return surface;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        installFactories();
        if (state == null) {
            state = new MapState();
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(state.map));
    }

    /** The map the fragment handed out, or null before getMapAsync. */
    public GoogleMap getMap() {
        return state == null ? null : state.map;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        if (state != null) {
            for (MarkerState marker : state.markers) {
                markers.add(new Marker(marker.delegate));
            }
        }
        return markers;
    }

    /** The user taps a marker: the click listener first; unless it consumed the tap, the map centres the marker and shows its title. */
    public void tap(Marker marker) throws Exception {
        MarkerState tapped = state.find(marker);
        if (state.markerClick != null && state.markerClick.zzb(tapped.delegate)) {
            return;
        }
        state.moveCamera(camera -> new Camera(tapped.position, camera.zoom, null), GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        state.markerShowing(tapped);
    }

    /** The user drags the map until target is its centre. */
    public void drag(LatLng target) {
        state.moveCamera(camera -> new Camera(target, camera.zoom, null), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    static void installFactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "newLatLng": {
                    LatLng target = (LatLng) args[0];
                    return update(camera -> new Camera(target, camera.zoom, null));
                }
                case "newLatLngZoom": {
                    LatLng target = (LatLng) args[0];
                    float zoom = (Float) args[1];
                    return update(camera -> new Camera(target, zoom, null));
                }
                case "newLatLngBounds": {
                    LatLngBounds bounds = (LatLngBounds) args[0];
                    return update(camera -> new Camera(bounds.getCenter(), camera.zoom, bounds));
                }
                case "newCameraPosition": {
                    CameraPosition position = (CameraPosition) args[0];
                    return update(camera -> new Camera(position.target, position.zoom, null));
                }
            }
            return unsupported(proxy, method.getName(), args);
        }));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(zzi.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "zzd": // defaultMarker()
                    return ObjectWrapper.wrap("default marker");
                case "zzg": // fromBitmap(bitmap)
                    return ObjectWrapper.wrap((Bitmap) args[0]);
                case "zzk": // fromResource(id)
                    return ObjectWrapper.wrap(args[0]);
            }
            return unsupported(proxy, method.getName(), args);
        }));
    }

    private static IObjectWrapper update(UnaryOperator<Camera> update) {
        return ObjectWrapper.wrap(update);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(ShadowSupportMapFragment.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object unsupported(Object proxy, String name, Object[] args) {
        switch (name) {
            case "asBinder":
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "map stand-in";
        }
        throw new UnsupportedOperationException(name + " (map stand-in)");
    }

    /** Where the camera is: its target and zoom, and the bounds it was last fitted to, if any. */
    static final class Camera {
        final LatLng target;
        final float zoom;
        final LatLngBounds bounds;

        Camera(LatLng target, float zoom, LatLngBounds bounds) {
            this.target = target;
            this.zoom = zoom;
            this.bounds = bounds;
        }

        /** The visible area: the fitted bounds, else a 360 x 640 dp window around the target at the zoom. */
        LatLngBounds visible() {
            if (bounds != null) {
                return bounds;
            }
            double lngSpan = 360.0 * 360 / 256 / Math.pow(2, zoom);
            double latSpan = lngSpan * 640 / 360 * Math.cos(Math.toRadians(target.latitude));
            return new LatLngBounds(new LatLng(target.latitude - latSpan / 2, target.longitude - lngSpan / 2),
                    new LatLng(target.latitude + latSpan / 2, target.longitude + lngSpan / 2));
        }
    }

    static final class MarkerState {
        LatLng position;
        String title;
        Object icon;
        Object tag;
        boolean infoWindowShown;
        zzah delegate;
    }

    /** One map's renderer state, and the GoogleMap over it. */
    static final class MapState {
        final List<MarkerState> markers = new ArrayList<>();
        final Map<String, Boolean> uiSettings = new HashMap<>();
        Camera camera = new Camera(new LatLng(0, 0), 2f, null);
        boolean myLocationEnabled;
        zzav markerClick;
        zzv cameraMoveStarted;
        zzp cameraIdle;
        final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));

        private Object onMap(Object proxy, java.lang.reflect.Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "getCameraPosition":
                    return new CameraPosition(camera.target, camera.zoom, 0f, 0f);
                case "animateCamera":
                case "moveCamera":
                    moveCamera(unwrapUpdate((IObjectWrapper) args[0]), GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                    return null;
                case "addMarker":
                    return addMarker((MarkerOptions) args[0]);
                case "clear":
                    markers.clear();
                    return null;
                case "isMyLocationEnabled":
                    return myLocationEnabled;
                case "setMyLocationEnabled":
                    myLocationEnabled = (Boolean) args[0];
                    return null;
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (settings, setting, values) -> {
                        String name = setting.getName();
                        if (name.startsWith("set") && values != null && values.length == 1) {
                            uiSettings.put(name.substring(3), (Boolean) values[0]);
                            return null;
                        }
                        if (name.startsWith("is")) {
                            return uiSettings.getOrDefault(name.substring(2), Boolean.TRUE);
                        }
                        return unsupported(settings, name, values);
                    });
                case "getProjection":
                    return proxy(IProjectionDelegate.class, (projection, call, values) -> {
                        if (call.getName().equals("getVisibleRegion")) {
                            LatLngBounds visible = camera.visible();
                            LatLng nearLeft = visible.southwest;
                            LatLng farRight = visible.northeast;
                            return new VisibleRegion(nearLeft, new LatLng(nearLeft.latitude, farRight.longitude),
                                    new LatLng(farRight.latitude, nearLeft.longitude), farRight, visible);
                        }
                        return unsupported(projection, call.getName(), values);
                    });
                case "setOnMarkerClickListener":
                    markerClick = (zzav) args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    cameraMoveStarted = (zzv) args[0];
                    return null;
                case "setOnCameraIdleListener":
                    cameraIdle = (zzp) args[0];
                    return null;
            }
            return unsupported(proxy, method.getName(), args);
        }

        @SuppressWarnings("unchecked")
        private static UnaryOperator<Camera> unwrapUpdate(IObjectWrapper update) {
            return (UnaryOperator<Camera>) ObjectWrapper.unwrap(update);
        }

        /** The camera moves; the listeners hear of it afterwards on the main looper, start then idle. */
        void moveCamera(UnaryOperator<Camera> update, int reason) {
            camera = update.apply(camera);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (cameraMoveStarted != null) {
                        cameraMoveStarted.zzb(reason);
                    }
                    if (cameraIdle != null) {
                        cameraIdle.zzb();
                    }
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        void markerShowing(MarkerState shown) {
            for (MarkerState marker : markers) {
                marker.infoWindowShown = marker == shown;
            }
        }

        MarkerState find(Marker marker) {
            for (MarkerState state : markers) {
                if (new Marker(state.delegate).equals(marker)) {
                    return state;
                }
            }
            throw new IllegalArgumentException("not a marker of this map");
        }

        private zzah addMarker(MarkerOptions options) {
            MarkerState marker = new MarkerState();
            marker.position = options.getPosition();
            marker.title = options.getTitle();
            marker.icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            marker.delegate = proxy(zzah.class, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "zzj": // getPosition
                        return marker.position;
                    case "zzw": // setPosition
                        marker.position = (LatLng) args[0];
                        return null;
                    case "zzm": // getTitle
                        return marker.title;
                    case "zzA": // setTitle
                        marker.title = (String) args[0];
                        return null;
                    case "zzi": // getTag
                        return ObjectWrapper.wrap(marker.tag);
                    case "zzz": // setTag
                        marker.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        return null;
                    case "zzD": // showInfoWindow
                        markerShowing(marker);
                        return null;
                    case "zzn": // hideInfoWindow
                        marker.infoWindowShown = false;
                        return null;
                    case "zzH": // isInfoWindowShown
                        return marker.infoWindowShown;
                    case "zzo": // remove
                        markers.remove(marker);
                        return null;
                    case "zzE": // equals
                        return proxy == args[0];
                    case "zzg": // hashCode
                        return System.identityHashCode(proxy);
                    case "zzk": // getId
                        return "m" + markers.indexOf(marker);
                }
                return unsupported(proxy, method.getName(), args);
            });
            markers.add(marker);
            return marker.delegate;
        }
    }
}
