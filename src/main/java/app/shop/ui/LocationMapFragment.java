/*
 * Map screen listing nearby stores for reselection. tryStartMap does its work only once
 * dataLoaded, mapReady and locationReady are all true; dataLoaded is set when MapStateListener.j
 * fires for the brand list, and locationReady by a LocationEvent or by the permission check in q0.
 * Creation starts the shop data request, the view callback starts the brand list request, and
 * onMapReady configures the map and its camera listeners. Location permission is requested through
 * requestLocationPermission, which remembers in app storage that it asked before.
 */
package app.shop.ui;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.emoji2.text.n_2;
import androidx.fragment.app.s_2;

import org.greenrobot.eventbus.Subscribe;

import com.google.android.gms.maps.model.LatLng;

import delegate.UiSettingsDelegate;

import app.dispatch.Dispatcher;

import model.LocationEvent;

import callback.ResultHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.ToastUtil;

import app.ui.list.StoreListAdapter;

import app.actions.ActionClickListener;

import app.fragment.actions.MapFragment;

import app.network.ApiClient;
import app.network.CallbackDispatcher;

import org.greenrobot.eventbus.ThreadMode;

import parcel.ParcelCodec;

import permission.PermissionCompat;

import app.wrapper.DelegateWrapper;
import support.PromptDialog;

import app.menu.CartViewModel;

public class LocationMapFragment extends MapFragment {
    public static final int DEFAULT_FLAG = 0;
    /** DEFAULT_FLAG under the name the store-file result (Dispatcher) reads it. */
    public static final int requestCode = DEFAULT_FLAG;
    public boolean dataLoaded = false;
    public boolean mapReady = false;
    public boolean locationReady = false;
    /*
        位置情報取得許可を促す際に使用
     */
    public boolean firstResume = true;
    /** Set when the store list download failed; refreshView then ends the loading. */
    public boolean hasError = false;

    /**
     * 最寄の店舗一覧用のアダプター.
     *
     * @return アダプタ
     */
    @Override
    public final StoreListAdapter createAdapter() {
        // Returns EmptyStateHolder so store rows hide their order and menu buttons.
        A0();
        return new EmptyStateHolder();
    }

    @Override
    public final void requestLocationPermission(boolean isLocationDisabled) {
        // When check returns true the permission is requested at once with request code 1000.
        boolean permissionGranted = PermissionCompat.check(y0(), "android.permission.ACCESS_FINE_LOCATION");
        if (permissionGranted) {
            PermissionCompat.requestPermissions(y0(), LOCATION_PERMISSIONS, 1000);
        } else {
            boolean permissionAsked = AppInfoUtil.getBoolean(A0(), "key_location_permission_asked", false);
            // Once asked before and with location turned off, a dialog is shown through mapHelper
            // instead of asking again.
            if (permissionAsked && isLocationDisabled) {
                mapHelper.showDialog(new ResultHandler(26, this));
            } else {
                PermissionCompat.requestPermissions(y0(), LOCATION_PERMISSIONS, 1000);
                // Stores the asked flag so the next call can take the dialog branch.
                AppInfoUtil.putBoolean(A0(), "key_location_permission_asked", true);
            }
        }
    }

    @Override
    public final void initMapFragment() {
    }

    /**
     * Synchronized so the three-flag check and start run for one caller at a time, as the flags
     * are set from several callbacks.
     */
    public final synchronized void tryStartMap() {
        if (dataLoaded && mapReady && locationReady) {
            CustomApplication app = (CustomApplication) y0().getApplication();
            // Uses the application's last known location, or null when none is stored yet.
            LatLng location = app.lastLocation != null ? new LatLng(app.lastLocation.getLatitude(), app.lastLocation.getLongitude()) : null;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new n_2(this, location, app, 3));
            // shutdown lets the queued task finish, then frees the single thread.
            executor.shutdown();
        }
    }

    @Override
    public final void onMapReady(DelegateWrapper googleMap) {
        this.map = googleMap;
        mapHelper.attachMap(map);
        // configure the map UI settings through the remote delegate
        try {
            // Each settings change fetches the delegate again and sends one int in a parcel with
            // its own transaction code.
            Dispatcher dispatcher = map.getSettings();
            UiSettingsDelegate iGoogleMapDelegate = (UiSettingsDelegate) dispatcher.target;
            Parcel _parcel = iGoogleMapDelegate.obtainData();
            int flag = ParcelCodec.flag;
            _parcel.writeInt(false ? 1 : 0);
            iGoogleMapDelegate.transact(_parcel, 18);

            dispatcher = this.map.getSettings();
            iGoogleMapDelegate = (UiSettingsDelegate) dispatcher.target;
            _parcel = iGoogleMapDelegate.obtainData();
            _parcel.writeInt(0);
            iGoogleMapDelegate.transact(_parcel, 3);

            dispatcher = this.map.getSettings();
            iGoogleMapDelegate = (UiSettingsDelegate) dispatcher.target;
            _parcel = iGoogleMapDelegate.obtainData();
            _parcel.writeInt(1);
            iGoogleMapDelegate.transact(_parcel, 2);
        } catch (RemoteException ex) {
            // A failed remote call is rethrown wrapped, so the exception does not need to be
            // declared.
            throw new s_2(ex);
        }

        // A separate MapStateListener is registered for each camera event; both write to this
        // fragment's fields.
        this.map.setOnCameraMoveStartedListener(new MapStateListener(this));
        this.map.setOnCameraIdleListener(new MapStateListener(this));
        enableMyLocation();
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        // Requests shop data for the stored management ID; the reply goes to a Dispatcher for this
        // fragment.
        String mgtId = AppInfoUtil.getMgtId(P());
        ApiClient apiClient = ApiClient.create(P());
        Dispatcher dispatcher = new Dispatcher(29, this);
        apiClient.api.getShopData(mgtId).enqueue(new CallbackDispatcher(apiClient, dispatcher, 17));
        // The bottom sheet is turned off for this screen.
        bottomSheetEnabled = false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        super.onEvent(event);
        // A location update satisfies the location condition and may start the map.
        locationReady = true;
        tryStartMap();
    }

    @Override
    public final void q0() {
        super.q0();

        // Reads permission and location service state before deciding whether to ask again.
        boolean permissionGranted = PermissionCompat.check(y0(), "android.permission.ACCESS_FINE_LOCATION");
        LocationManager lm = (LocationManager) A0().getSystemService(Context.LOCATION_SERVICE);
        boolean isLocationDisabled = !lm.isLocationEnabled();
        PromptDialog dialog = mapHelper.dialog;
        // A dialog left open from before is closed; with location now on, permission is asked
        // again.
        if (dialog != null) {
            dialog.dismiss();
            mapHelper.dialog = null;
            if (!isLocationDisabled) {
                requestLocationPermission(false);
            }
        }

        if (!locationReady) {
            // Asks on the first call, when check returns true, or while location is off; otherwise
            // location is treated as ready.
            if (firstResume || permissionGranted || isLocationDisabled) {
                requestLocationPermission(isLocationDisabled);
                // Shows a toast when location is on but check still returns false after asking.
                if (!isLocationDisabled && !PermissionCompat.check(y0(), "android.permission.ACCESS_FINE_LOCATION")) {
                    ToastUtil.show(R(), "no_name");
                }
            } else {
                locationReady = true;
                tryStartMap();
            }
        }

        // Cleared last, so only the first call takes the firstResume branch.
        firstResume = false;
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        CartViewModel viewModel = this.viewModel;
        Context context = P();
        ApiClient apiClient = ApiClient.create(context);
        Dispatcher dispatcher = new Dispatcher(24, viewModel);
        // The brand list response is handed to the view model through a Dispatcher.
        apiClient.api.getBrandList().enqueue(new CallbackDispatcher(apiClient, dispatcher, 1));
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(new ActionClickListener(21, this));
        // MapStateListener's j callback marks data loaded and tries to start the map.
        this.viewModel.brands.e(Y(), new MapStateListener(this));
    }

    /**
     * Redraws after the store list download: when it failed (hasError), the loading indicator is
     * taken away, as the map will not start.
     */
    public final void refreshView() {
        if (hasError) {
            hideBottomSheet();
            binding.loadingFrame.setVisibility(View.GONE);
        }
    }
}
