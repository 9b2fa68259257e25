package app.map;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.model2.Ticket2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.lang.ref.WeakReference;

import app.mapobjects.MapMarker;
import app.wrapper.DelegateWrapper;
import support.PromptDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zentevex.ua.android.R;

/**
 * The store markers of a map page (MapFragment, LocationMapFragment): the map, the stores shown
 * and their markers (tagged with the store id), the marker icon of each brand, and the dialog that
 * sends the user to the settings for the location.
 */
public final class MapMarkerManager {
    /** The marker icons of the first six brands; further brands get ic_shop_icon. */
    public static final int[] BRAND_ICON_IDS = {
            R.drawable.ic_marker_brand_1, R.drawable.ic_marker_brand_2, R.drawable.ic_marker_brand_3,
            R.drawable.ic_marker_brand_4, R.drawable.ic_marker_brand_5, R.drawable.ic_marker_brand_6
    };
    // The zoom of a camera fit to one point, where bounds would have no size.
    static final float SINGLE_POINT_ZOOM = 15f;
    // The room kept around the points of a camera fit.
    static final int BOUNDS_PADDING_DP = 48;

    public final WeakReference<Context> contextRef;
    /** Brand id (as text) to the drawable of its markers. */
    public final HashMap brandIcons = new HashMap();
    public DelegateWrapper map;
    public List stores;
    public ArrayList markers;
    public Marker selectedMarker;
    public PromptDialog dialog;

    public MapMarkerManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public void setMap(DelegateWrapper map) {
        this.map = map;
    }

    public void attachMap(DelegateWrapper map) {
        setMap(map);
    }

    /**
     * Makes the marker the selected one and shows its store name.
     */
    public void selectMarker(Marker marker) {
        selectedMarker = marker;
        marker.showInfoWindow();
    }

    public void selectMarker(MapMarker marker) {
        selectMarker(marker.marker());
    }

    /**
     * Moves the camera so that every point (stores, or any Ticket2 holding a position) is in view.
     */
    public void fitToStores(List points) {
        if (map == null || points == null || points.isEmpty()) {
            return;
        }
        if (points.size() == 1) {
            Ticket2 point = (Ticket2) points.get(0);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), SINGLE_POINT_ZOOM));
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Object point : points) {
            bounds.include(new LatLng(((Ticket2) point).getLatitude(), ((Ticket2) point).getLongitude()));
        }
        Context context = contextRef.get();
        int padding = context == null ? 0 : (int) (BOUNDS_PADDING_DP * context.getResources().getDisplayMetrics().density);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
    }

    /**
     * After the location permission was refused: asks the user to allow it in the app's settings;
     * the listener runs on that button.
     */
    public void showPermissionDialog(DialogInterface.OnClickListener settingsListener) {
        show(R.string.location_permission_message, R.string.app_settings, settingsListener);
    }

    /**
     * While the location service is off: asks the user to turn it on in the settings; the listener
     * runs on that button.
     */
    public void showDialog(DialogInterface.OnClickListener settingsListener) {
        show(R.string.location_service_message, R.string.title_settings, settingsListener);
    }

    void show(int message, int button, DialogInterface.OnClickListener listener) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        dialog = new PromptDialog(context, R.style.AlertDialogTheme);
        dialog.setMessage(context.getString(message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(button), listener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.common_cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    /**
     * A marker icon drawn from a drawable resource.
     */
    public static BitmapDescriptor markerIcon(Context context, Integer drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId != null ? drawableId : R.drawable.ic_shop_icon);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
