/*
 * Shows stores on a map and in a list beside it, and routes taps on a store to its detail screen,
 * ordering, favorites or shop selection. f0 creates the marker helper and view model and passes
 * this fragment to the event bus. h0 builds the list, and u0 asks the map fragment for the map,
 * which arrives in onMapReady and starts refreshStores. refreshStores sorts and trims the
 * application-wide store list held by CustomApplication, rebuilds the markers, selects the nearest
 * store's marker, fills the list and fits the camera. HomeAdapter events rerun it, LocationEvent
 * events move the camera or re-enable the location layer, ItemList events update congestion, and
 * searchNearby starts a background SearchTask around the camera center. Each map call is a Parcel
 * transaction on a binder proxy, and a RemoteException is rethrown wrapped.
 */
package app.fragment.actions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import app.mapobjects.LatLngBounds;

import app.checkin.ShowMenuEvent;
import app.checks.ThreadChecks;
import app.common.TaggedWrapper;
import app.compat.SelfPermission;
import app.databinding.DetailLayoutBinding;
import app.device.store.FavoriteDeleteCallback;
import app.dynamic.DynamicWrapper;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapperBinder;
import app.dynamite.ConnectionUtil;
import callbacks.GroupElement;
import app.ipc.BaseProxy;
import app.main.listeners.ConfirmDialogAction;
import app.map.MapMarkerManager;
import app.map.callbacks.MapLoadedCallback;
import app.mapdelegate.MapDelegateProxy;
import app.mapdelegate.ProjectionProxy;
import app.mapdelegate.UiSettingsProxy;
import app.mapmodel.MarkerDelegate;
import app.mapmodel.MarkerDelegateProxy;
import app.mapmodel.ParcelCodec;
import app.mapobjects.MapMarker;
import app.mapobjects.MarkerSpec;
import app.mapobjects.VisibleArea;
import app.util.AppUtils;
import app.maps.MapFragmentDelegate;
import app.maps.MapLoadedCallbackBinder;
import app.maps.MapReadyCallback;
import app.maps.MapReadyCallbackBinder;
import app.maps.MapViewDelegate;
import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.order.ActionCallback;
import app.order.ReselectStoreDialog;
import app.permission.PermissionHelper;
import app.search.SearchTask;
import app.search.HomeAdapter;
import app.sorting.StoreComparator;
import app.actions.ActionClickListener;
import app.ui.list.StoreActionListener;
import app.ui.list.StoreListAdapter;
import app.ui.tasks.DelayedUiAction;
import app.wrapper.DelegateWrapper;

import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.ProgressBarFragment;

import model.ItemList;
import model.Counter;
import model.LocationEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The map arrives through onMapReady, list row actions through StoreActionListener, and the
 * reselect answer through onSelectStoreRequested. map, viewModel and mapMarkers stay null until
 * their setup methods run, and most methods use them without null checks, so those methods assume
 * setup has already happened.
 */
public class MapFragment extends u_2 implements MapReadyCallback, StoreActionListener, ActionCallback {

    /**
     * Created in f0 with the attach context; each refreshStores run replaces its stores, brand
     * icons and markers.
     */
    public MapMarkerManager mapMarkers;
    /** The same marker helper, as the nearest-store map (LocationMapFragment) names it. */
    public MapMarkerManager mapHelper;
    /**
     * When true, the next LocationEvent moves the camera to the app's current location once and
     * clears the flag.
     */
    public boolean moveCameraPending = false;
    /**
     * Set only after a LocationEvent finds a non-null store list, so events that arrive before
     * stores exist try showInitialStores again.
     */
    public boolean initialMarkersAdded = false;
    /**
     * Set by searchNearby before its background search starts and cleared at the end of
     * refreshStores. While it is true, searchNearby returns early and refreshStores leaves the
     * camera where it is.
     */
    public boolean searching = false;
    /**
     * Set once refreshStores has shown a non-empty store list; after that showInitialStores does
     * nothing, so the initial camera fit cannot override it.
     */
    public boolean markersShown = false;
    /**
     * Read from the fragment arguments in u0; when true, onOrder skips the reselect path and goes
     * straight to the time-window check.
     */
    public boolean reselectDialogShown = false;
    public boolean locationRequested = false;

    /**
     * Chooses the branch in onSelectStoreRequested: onShowMenu sets it true (select the store
     * now), and onOrder sets it false (keep the store pending and open the top screen).
     */
    public boolean reselectMode = true;
    /**
     * Gates hideBottomSheet in onMapReady and the LocationEvent handler, and the permission
     * request in u0.
     */
    public boolean bottomSheetEnabled = true;
    /**
     * searchNearby runs only when this is true and clears it first, so each request starts at most
     * one search.
     */
    public boolean searchRequested = false;
    /**
     * Both are requested together under request code 1000 in requestLocationPermission.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Built by createAdapter in h0; it receives the sorted stores in refreshStores and congestion
     * updates from ItemList events.
     */
    public StoreListAdapter storeAdapter;

    public DetailLayoutBinding binding;
    public CartViewModel viewModel;
    public boolean selectionEnabled = true;
    /**
     * The first element of the app's store list before refreshStores sorts it. Its position after
     * sorting decides which marker is selected and where the list scrolls.
     */
    public Ticket2 nearestStore;
    /**
     * Null until onMapReady; refreshStores stops before any marker work while it is null, and the
     * LocationEvent handler returns at once.
     */
    public DelegateWrapper map;
    /**
     * Holds the store between onOrder or onShowMenu and the later onSelectStoreRequested call.
     */
    public Ticket2 pendingStore;
    /**
     * Cleared by hideBottomSheet; while it is null, that method does nothing.
     */
    public ProgressBarFragment bottomSheet;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(HomeAdapter event) {
        new Date().toString();
        // A HomeAdapter event rebuilds the markers and the list. The false flag reaches
        // notifyStoresChanged only when there are no stores to show.
        refreshStores(false);
        new Date().toString();
    }

    /**
     * Re-enables the my-location layer when the map reports it off. Then it either performs the
     * one pending camera move, or fits the camera to the stores the first time they are known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(LocationEvent event) {
        boolean z;
        DelegateWrapper currentMap = this.map;
        if (currentMap == null) return;
        try {
            BaseProxy proxy = (MapDelegateProxy) currentMap.delegate;
            // Transaction 21 returns an int that is read as a flag. Zero leads to
            // enableMyLocation, which returns without effect when fine location is not granted.
            Parcel parcel = proxy.transactForResult(proxy.obtainParcel(), 21);
            z = parcel.readInt() != 0;
            parcel.recycle();
        } catch (RemoteException e) {
            throw new androidx.fragment.app.s_2(e);
        }
        if (!z) enableMyLocation();
        CustomApplication customApplication = (CustomApplication) y0().getApplication();
        if (moveCameraPending) {
            // Cleared before the move so that later location events take the other branch.
            moveCameraPending = false;
            DelegateWrapper cameraMap = this.map;
            // Builds a camera update centered on the app's current location and sends it to the
            // map as an interface argument in transaction 5.
            DynamicWrapper cameraUpdate = io.realm.f_2.I(new LatLng(customApplication.currentLocation.getLatitude(), customApplication.currentLocation.getLongitude()));
            try {
                BaseProxy proxy = (MapDelegateProxy) cameraMap.delegate;
                Parcel parcel = proxy.obtainParcel();
                ParcelCodec.writeInterface(parcel, (ObjectWrapper) cameraUpdate.delegate);
                proxy.transactVoid(parcel, 5);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.s_2(e);
            }
            if (customApplication.stores != null) {
                // showInitialStores returns early once markersShown is set, so this fit only
                // happens before refreshStores has shown stores.
                showInitialStores(customApplication.stores);
            }
        } else if (!initialMarkersAdded) {
            if (customApplication.stores != null) {
                showInitialStores(customApplication.stores);
                initialMarkersAdded = true;
            }
            if (bottomSheetEnabled) {
                hideBottomSheet();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(ItemList event) {
        // A null or empty congestion list is ignored, so the rows keep their existing status.
        if (event.items != null && !event.items.isEmpty()) {
            storeAdapter.updateCongestion(event.items);
        }
    }

    /**
     * Returns the points the camera should fit: one chosen store, its mirror image through the
     * center, and the center itself. A non-empty list gives three points and an empty list gives
     * only the center.
     */
    public static ArrayList buildNearbyList(List list, Location location, SearchCondition searchCondition) {
        ArrayList arrayList = new ArrayList();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // A location set on the search condition replaces the device location as the center.
        if (searchCondition.getLocation() != null) {
            latitude = searchCondition.getLocation().latitude;
            longitude = searchCondition.getLocation().longitude;
        }
        if (list.size() > 0) {
            Ticket2 nearest = (Ticket2) list.get(0);
            Iterator it = list.iterator();
            // Walks the stores in list order, keeping the latest one whose price is below 2500 and
            // stopping at the first one that is not. If the first store already fails, it is still
            // kept. For prices 1200, 2000, 3000 and 1500, the second store is chosen.
            while (true) {
                if (!it.hasNext()) break;
                Ticket2 candidate = (Ticket2) it.next();
                candidate.getName();
                if (!(candidate.price < 2500.0)) {
                    break;
                }
                nearest = candidate;
            }
            arrayList.add(nearest);
            // Point mirrored around the center so the camera bounds stay centered on it
            Ticket2 mirrored = new Ticket2();
            double latDelta = latitude - nearest.getLatitude();
            double lngDelta = longitude - nearest.getLongitude();
            // Center 35.00, 139.00 and store 35.01, 139.02 give a mirrored point of 34.99, 138.98.
            mirrored.latitude = latDelta + latitude;
            mirrored.longitude = lngDelta + longitude;
            arrayList.add(mirrored);
        }
        Ticket2 center = new Ticket2();
        center.latitude = latitude;
        center.longitude = longitude;
        arrayList.add(center);
        return arrayList;
    }

    /**
     * Marks the store as pending, then adds StoreDetailFragment over android.R.id.content with the
     * store's id, its name, a rounded distance and the current shop id.
     */
    @Override
    public final void onStoreClick(Ticket2 store) {
        viewModel.setPendingShop(store);
        // The current shop id is passed only while an order is active; otherwise the value is -1.
        int currentId = AppInfoUtil.hasActiveOrder(A0()) ? ((Ticket2) viewModel.selectedShop.d()).getId() : -1;
        p0_2 fragmentManager = y0().l();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The distance is divided by 1000 and rounded to one decimal: 1234 becomes round(12.34) =
        // 12, and then 1.2.
        transaction.f(android.R.id.content, StoreDetailFragment.newInstance(store.getId(), store.getName(), Math.round(store.distance / 100.0) / 10.0, currentId), null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    @Override
    public final void onDialogDismissed() {

    }

    @Override
    public final void f0(Context context) {
        super.f0(context);
        mapMarkers = new MapMarkerManager(context);
        mapHelper = mapMarkers;
        viewModel = (CartViewModel) new DelegateWrapper(y0()).get(CartViewModel.class);
        EventBus.b().j(this);
    }

    @Override
    public void onMapReady(DelegateWrapper googleMap) {
        // Stored first because enableMyLocation and refreshStores read this.map, and refreshStores
        // does no marker work while it is null.
        map = googleMap;
        // The marker helper keeps its own map reference, which refreshStores checks before
        // clearing and adding markers.
        mapMarkers.setMap(googleMap);
        // Each of the three settings calls sends one int in its own transaction. A RemoteException
        // from any of them is rethrown, so the rest of the setup does not run.
        DynamicWrapper uiSettings = map.getUiSettings();
        try {
            BaseProxy l = (UiSettingsProxy) uiSettings.delegate;
            Parcel f = l.obtainParcel();
            f.writeInt(0);
            l.transactVoid(f, 18);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.s_2(e);
        }
        DynamicWrapper uiSettings2 = map.getUiSettings();
        try {
            BaseProxy l2 = (UiSettingsProxy) uiSettings2.delegate;
            Parcel f2 = l2.obtainParcel();
            f2.writeInt(0);
            l2.transactVoid(f2, 3);
        } catch (RemoteException e2) {
            throw new androidx.fragment.app.s_2(e2);
        }
        DynamicWrapper uiSettings3 = map.getUiSettings();
        try {
            BaseProxy l3 = (UiSettingsProxy) uiSettings3.delegate;
            Parcel f3 = l3.obtainParcel();
            f3.writeInt(1);
            l3.transactVoid(f3, 2);
        } catch (RemoteException e3) {
            throw new androidx.fragment.app.s_2(e3);
        }
        // Two separate ListCallbacks instances watch camera movement and the camera coming to
        // rest.
        map.setOnCameraMoveListener(new ListCallbacks(this));
        map.setOnCameraIdleListener(new ListCallbacks(this));

        enableMyLocation();
        // The true flag reaches notifyStoresChanged only when there are no stores to show.
        refreshStores(true);
        if (bottomSheetEnabled) hideBottomSheet();
    }

    /**
     * In reselect mode, pendingStore becomes the selected shop with order type "1" and a Counter
     * event is posted. Otherwise the store stays pending and the top screen is shown.
     */
    @Override
    public final void onSelectStoreRequested() {
        if (reselectMode) {
            viewModel.selectShop(pendingStore);
            viewModel.setOrderType("1");
            EventBus.b().f(new Counter());
        } else {
            viewModel.setPendingShop(pendingStore);
            AppUtils.showTopScreen(y0().l());
        }
    }

    /**
     * Inflates R.layout.fragment_maps, wires the floating button and the store list, and observes
     * the view model's cart items. The map itself is requested later, in u0.
     */
    @Override
    public final View h0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (DetailLayoutBinding) androidx.databinding.b_2.c(layoutInflater, R.layout.fragment_maps, viewGroup, false);
        initMapFragment();
        binding.fab.setOnClickListener(new ActionClickListener(23, this));
        storeAdapter = createAdapter();
        // The adapter reports row actions back to this fragment through StoreActionListener.
        storeAdapter.listener = this;
        storeAdapter.favoriteStores = AppUtil.asList(((CustomApplication) y0().getApplication()).getSearchLocation());
        A0();
        binding.detailRecycler.setLayoutManager(new LinearLayoutManager(A0()));
        binding.detailRecycler.setAdapter(storeAdapter);
        binding.detailRecycler.addItemDecoration(new androidx.recyclerview.widget.l_2(A0()));
        viewModel.cartItems.e(Y(), new ListCallbacks(this));
        return binding.t;
    }

    /**
     * With an active order, only an alert is shown. Otherwise a store outside its time window gets
     * an alert. A store inside its window goes through reselection when selection is enabled and
     * the dialog has not been shown; if not, it opens the top screen directly.
     */
    @Override
    public final void onOrder(Ticket2 store) {
        // The store is set pending before any check, so it stays pending even when an alert ends
        // the flow.
        viewModel.setPendingShop(store);

        if (!AppInfoUtil.hasActiveOrder(this.A0())) {
            if (this.selectionEnabled && !this.reselectDialogShown) {
                if (!store.isWithinTimeWindow(true)) {
                    ConnectionUtil.showAlert(this.A0(), null, this.W(R.string.error_outside_order_hours), this.W(R.string.dialog_ok), new DismissClickListener(0));
                } else {
                    // Tells onSelectStoreRequested to keep the store pending rather than select
                    // it.
                    this.reselectMode = false;
                    this.pendingStore = store;
                    // With a price type chosen, a new ReselectStoreDialog is handed to K0 with its
                    // tag. Without one, the store is kept pending and the top screen opens at
                    // once.
                    if (this.hasPriceTypeSelected()) {
                        new ReselectStoreDialog().K0(this.O(), this.W(R.string.reselect_price_type_tag));
                    } else {
                        viewModel.setPendingShop(pendingStore);
                        AppUtils.showTopScreen(this.y0().l());
                    }
                }
            } else {
                if (!store.isWithinTimeWindow(true)) {
                    ConnectionUtil.showAlert(this.A0(), null, this.W(R.string.error_outside_order_hours), this.W(R.string.dialog_ok), new DismissClickListener(1));
                } else {
                    AppUtils.showTopScreen(this.y0().l());
                }
            }
        } else {
            ConnectionUtil.showAlert(this.A0(), null, this.W(R.string.reselect_error_dialog), this.W(R.string.dialog_ok), new DismissClickListener(2));
        }
    }

    /**
     * True only when the order flag's value is non-null and true; a null value counts as false.
     */
    public final boolean hasPriceTypeSelected() {
        return viewModel.orderFlagAlias.d() != null
                && (Boolean) viewModel.orderFlagAlias.d();
    }

    /**
     * Sorts the app's stores with StoreComparator(1), keeps the first 40 and writes that list back
     * to CustomApplication.stores. It then rebuilds the markers, fills the list, registers a
     * map-loaded callback and fits the camera. z reaches notifyStoresChanged only when the list is
     * null or empty.
     */
    public final void refreshStores(boolean z) {
        CustomApplication customApplication = (CustomApplication) y0().getApplication();
        List stores = customApplication.stores;
        if (stores == null) {
            notifyStoresChanged(z);
            return;
        }
        stores.size();
        // Taken before sorting, so it is the first store in the app's original order; an empty
        // list leaves the previous value in place.
        if (customApplication.stores.size() > 0) nearestStore = (Ticket2) customApplication.stores.get(0);
        // collect builds a new list, so clearing the marker helper's old list further down does
        // not empty this one.
        List list = (List) customApplication.stores.stream().sorted(new StoreComparator(1)).limit(40L).collect(Collectors.toList());
        customApplication.stores = list;
        Iterator iterator = list.iterator();
        int indexOf = 0;
        // Finds the nearest store's position in the sorted list. Sorted ids 7, 5, 9 with nearest
        // id 5 give 1. If that store is not among the first 40, the count ends at the list size.
        while (iterator.hasNext() && ((Ticket2) iterator.next()).getId() != nearestStore.getId()) {
            indexOf++;
        }
        customApplication.stores.size();
        // Without a map, only the app's list has changed; the list view and the camera wait for
        // onMapReady, which calls this method again.
        if (map == null) return;
        MapMarkerManager markerManager = mapMarkers;
        List newStores = customApplication.stores;
        List brandList = (List) viewModel.brands.d();
        DelegateWrapper managerMap = markerManager.map;
        if (managerMap != null) {
            try {
                BaseProxy proxy = (MapDelegateProxy) managerMap.delegate;
                // Transaction 14 runs on the map before the new list is installed, and runs again
                // just before markers are added.
                proxy.transactVoid(proxy.obtainParcel(), 14);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.s_2(e);
            }
        }
        // A null or empty list drops the helper's store list and adds no markers.
        if (newStores != null && !newStores.isEmpty()) {
            List oldStores = markerManager.stores;
            if (oldStores != null) {
                oldStores.clear();
            }
            markerManager.stores = newStores;
            markerManager.selectedMarker = null;
            HashMap icons = markerManager.brandIcons;
            if (brandList != null) {
                // The first brands get their own icon, the rest share the generic shop icon
                int iconIndex = 0;
                for (BrandInfo info : (List<BrandInfo>) brandList) {
                    // With eight brands, the first six get BRAND_ICON_IDS[0] to [5] and the last
                    // two get ic_shop_icon.
                    if (iconIndex < 6) {
                        icons.put(String.valueOf(info.getId()), MapMarkerManager.BRAND_ICON_IDS[iconIndex]);
                        iconIndex++;
                        continue;
                    }
                    icons.put(String.valueOf(info.getId()), R.drawable.ic_shop_icon);
                }
            }
            if (markerManager.map != null) {
                Reference contextRef = markerManager.contextRef;
                // Each marker icon is built from the helper's context, so no markers are drawn
                // once that context is gone.
                if (contextRef.get() != null) {
                    DelegateWrapper clearMap = markerManager.map;
                    try {
                        BaseProxy proxy = (MapDelegateProxy) clearMap.delegate;
                        proxy.transactVoid(proxy.obtainParcel(), 14);
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.s_2(e);
                    }
                    List currentStores = markerManager.stores;
                    if (currentStores != null && currentStores.size() != 0) {
                        int count = markerManager.stores.size();
                        // Sized to the store count, but stores without coordinates are skipped, so
                        // the list can end up shorter.
                        markerManager.markers = new ArrayList<>(count);
                        int markerIndex = -1;
                        for (int i = 0; i < count; i++) {
                            Ticket2 store = (Ticket2) markerManager.stores.get(i);
                            if (store != null && store.getLatitude() != null && store.getLongitude() != null) {
                                // The icon is looked up by the store's brand id in the brand icon
                                // map filled above.
                                TaggedWrapper icon = io.realm.f_2.q((Context) contextRef.get(), (Integer) icons.get(store.getBrandId()), false);
                                LatLng position = new LatLng(store.getLatitude(), store.getLongitude());
                                MarkerSpec spec = new MarkerSpec();
                                spec.icon = icon;
                                spec.title = store.getName();
                                spec.position = position;
                                DelegateWrapper addMap = markerManager.map;
                                MapMarker marker;
                                try {
                                    BaseProxy proxy = (MapDelegateProxy) addMap.delegate;
                                    Parcel parcel = proxy.obtainParcel();
                                    ParcelCodec.writeParcelable(parcel, spec);
                                    // Transaction 11 sends the marker spec and returns the new
                                    // marker's binder.
                                    Parcel reply = proxy.transactForResult(parcel, 11);
                                    IBinder binder = reply.readStrongBinder();
                                    MarkerDelegate markerDelegate;
                                    if (binder == null) {
                                        markerDelegate = null;
                                    } else {
                                        // Uses the in-process object when the binder belongs to
                                        // this process; otherwise it wraps the binder in a proxy.
                                        // A null binder yields no marker.
                                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                                        if (localInterface instanceof MarkerDelegate) {
                                            markerDelegate = (MarkerDelegate) localInterface;
                                        } else {
                                            markerDelegate = new MarkerDelegateProxy(binder);
                                        }
                                    }
                                    // Reply parcels are recycled once they have been read.
                                    reply.recycle();
                                    if (markerDelegate != null) {
                                        marker = new MapMarker(markerDelegate);
                                    } else {
                                        marker = null;
                                    }
                                } catch (RemoteException e) {
                                    throw new androidx.fragment.app.s_2(e);
                                }
                                // Tag the marker with the store id
                                Integer storeId = store.getId();
                                try {
                                    MarkerDelegate delegate = marker.delegate;
                                    ObjectWrapperBinder tag = new ObjectWrapperBinder(storeId);
                                    BaseProxy proxy = (MarkerDelegateProxy) delegate;
                                    Parcel parcel = proxy.obtainParcel();
                                    ParcelCodec.writeInterface(parcel, tag);
                                    proxy.transactVoid(parcel, 29);
                                } catch (RemoteException e) {
                                    throw new androidx.fragment.app.s_2(e);
                                }
                                // Records the marker's position in markers, not the store's. If
                                // the store at index 1 is the nearest and the store at index 0 had
                                // no coordinates, markerIndex is 0.
                                if (i == indexOf) markerIndex = markerManager.markers.size();
                                markerManager.markers.add(marker);
                            }
                        }
                        // Selects the marker added for the nearest store. Nothing is selected when
                        // that store got no marker.
                        if (markerIndex >= 0) {
                            markerManager.selectMarker((MapMarker) markerManager.markers.get(markerIndex));
                        }
                    }
                }
            }
        } else {
            markerManager.stores = null;
        }
        // The list update, the congestion request and the scroll all happen only when the
        // recycler's adapter is a StoreListAdapter.
        if (binding.detailRecycler.getAdapter() instanceof StoreListAdapter) {
            ((StoreListAdapter) binding.detailRecycler.getAdapter()).setStores(customApplication.stores);
            // The rows' seat status comes back as ItemList (onEvent).
            ApiClient.create(A0()).checkStoresCrowded(customApplication.stores, this);
            // Scrolls the list to the nearest store's row, which matches the selected marker.
            binding.detailRecycler.scrollToPosition(indexOf);
        }
        DelegateWrapper loadedMap = this.map;
        // A MapLoadedCallback holding this fragment and the app is sent to the map through
        // transaction 30; what happens on load is defined in that class.
        MapLoadedCallback callback = new MapLoadedCallback(this, 11, customApplication);
        try {
            BaseProxy proxy = (MapDelegateProxy) loadedMap.delegate;
            MapLoadedCallbackBinder callbackBinder = new MapLoadedCallbackBinder(callback);
            Parcel parcel = proxy.obtainParcel();
            ParcelCodec.writeInterface(parcel, callbackBinder);
            proxy.transactVoid(parcel, 30);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.s_2(e);
        }
        List sortedStores = customApplication.stores;
        if (sortedStores != null && !sortedStores.isEmpty()) {
            // During a search, the camera stays where the user moved it. Otherwise it fits the
            // points from buildNearbyList around the current or searched location.
            if (!searching) {
                Location location = customApplication.currentLocation;
                if (location != null) {
                    ArrayList bounds = buildNearbyList(list, location, customApplication.searchCondition);
                    mapMarkers.fitToStores(bounds);
                }
            }
            // Hiding the loading frame and setting markersShown stop showInitialStores from moving
            // the camera later.
            binding.loadingFrame.setVisibility(View.GONE);
            markersShown = true;
        } else {
            // An empty result is handed to notifyStoresChanged with the caller's flag.
            notifyStoresChanged(z);
        }
        // Cleared on every path that reaches this point, which lets searchNearby start the next
        // search.
        searching = false;
    }

    /**
     * Fits the camera to the first stores around the device location. It does so only before
     * refreshStores has shown stores and only once a current location exists; a null or empty list
     * does nothing.
     */
    public final void showInitialStores(List list) {
        if (markersShown) return;
        CustomApplication customApplication = (CustomApplication) y0().getApplication();
        if (customApplication.currentLocation == null) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = buildNearbyList(list, customApplication.currentLocation, new SearchCondition());
            mapMarkers.fitToStores(arrayList);
        }
    }

    /**
     * Both tasks are posted to the main looper instead of run directly, so they run after the
     * current message finishes, even on the main thread. ListRefreshTask(this, 0) is posted only
     * when the recycler holds a StoreListAdapter, and DelayedUiAction with z is posted in every
     * case.
     */
    public final void notifyStoresChanged(boolean z) {
        if (binding.detailRecycler.getAdapter() instanceof StoreListAdapter) {
            new Handler(Looper.getMainLooper()).post(new ListRefreshTask(this, 0));
        }
        new Handler(Looper.getMainLooper()).post(new DelayedUiAction(this, z, 3));
    }

    /**
     * Returns at once when there is no sheet. Otherwise it runs a transaction on the sheet, then
     * clears the field and hides the container, so a second call does nothing.
     */
    public final void hideBottomSheet() {
        if (bottomSheet == null) return;
        p0_2 fm = this.O();
        androidx.fragment.app.a_2 ft = androidx.activity.d_2.e(fm, fm);
        ft.j(bottomSheet);
        ft.e(false);
        bottomSheet = null;
        binding.bottomSheetContainer.setVisibility(View.GONE);
    }

    /**
     * A stored flag marks the first request. On the first call without a rationale, both
     * permissions are requested and the flag is set. Later calls with fromDenied true show the
     * helper's permission dialog instead, and calls with fromDenied false request again.
     */
    public void requestLocationPermission(boolean fromDenied) {
        if (PermissionHelper.shouldShowRationale(y0(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionHelper.requestPermissions(y0(), LOCATION_PERMISSIONS, 1000);
        } else {
            if (AppInfoUtil.getBoolean(A0(), "key_location_permission_asked", false) && fromDenied) {
                mapMarkers.showPermissionDialog(new l_2(this));
            } else {
                PermissionHelper.requestPermissions(y0(), LOCATION_PERMISSIONS, 1000);
                AppInfoUtil.putBoolean(A0(), "key_location_permission_asked", true);
            }
        }
    }

    /**
     * Starts one background search around the current camera position, copying the app's search
     * filters into a new condition. It returns early unless a search was requested, the app has a
     * search condition and no search is running.
     */
    public final void searchNearby() {
        if (!searchRequested) return;
        // Cleared before the other checks, so a request is used up even when a later guard
        // returns.
        searchRequested = false;

        CustomApplication app = (CustomApplication) y0().getApplicationContext();
        if (app.searchCondition == null) return;
        if (searching) return;
        searching = true;

        SearchCondition searchCondition = new SearchCondition();
        if (app.searchCondition.getBrand() != null) {
            searchCondition.setBrand(app.searchCondition.getBrand());
        }
        searchCondition.setParking(app.searchCondition.isParking());
        searchCondition.setOutlet(app.searchCondition.isOutlet());
        if (app.searchCondition.getMulti() != null) {
            // The multi list is cloned so that the search does not share the app's list.
            searchCondition.setMulti((ArrayList) app.searchCondition.getMulti().clone());
        }
        String text = app.searchCondition.getStrippedText();
        if (text != null && !text.isEmpty()) {
            searchCondition.setText(text);
        }
        // The camera's LatLng becomes both the search location and the app's new current location.
        LatLng currentLocation = this.map.getCameraPosition().k;
        searchCondition.setLocation(currentLocation);
        app.currentLocation = new Location("gps");
        app.currentLocation.setLatitude(currentLocation.latitude);
        app.currentLocation.setLongitude(currentLocation.longitude);
        // Tells SearchTask whether the app's search location lies inside the visible map area; it
        // stays false when there is no search location.
        boolean isVisible = false;
        LatLng centerLocation = app.getSearchLocation();
        if (centerLocation != null) {
            DelegateWrapper currentMap = this.map;
            TaggedWrapper projection;
            try {
                BaseProxy proxy = (MapDelegateProxy) currentMap.delegate;
                Parcel parcel = proxy.transactForResult(proxy.obtainParcel(), 26);
                IBinder binder = parcel.readStrongBinder();
                ProjectionProxy projectionProxy;
                if (binder == null) {
                    projectionProxy = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                    projectionProxy = localInterface instanceof ProjectionProxy ? (ProjectionProxy) localInterface : new ProjectionProxy(binder);
                }
                parcel.recycle();
                projection = new TaggedWrapper(27, projectionProxy);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.s_2(e);
            }
            VisibleArea visibleArea;
            try {
                BaseProxy proxy = (ProjectionProxy) projection.target;
                Parcel parcel = proxy.transactForResult(proxy.obtainParcel(), 3);
                Parcelable.Creator<VisibleArea> creator = VisibleArea.CREATOR;
                visibleArea = (VisibleArea) (parcel.readInt() != 0 ? (Parcelable) creator.createFromParcel(parcel) : null);
                parcel.recycle();
            } catch (RemoteException e) {
                throw new androidx.fragment.app.s_2(e);
            }
            LatLngBounds latLngBounds = visibleArea.bounds;
            // The latitude must lie between the latitudes of the two corners.
            double d = latLngBounds.k.k;
            double d2 = centerLocation.latitude;
            if (d <= d2 && d2 <= latLngBounds.l.k) {
                double d3 = latLngBounds.k.l;
                double d4 = latLngBounds.l.l;
                double d5 = centerLocation.longitude;
                // The bounds may cross the antimeridian
                if (d3 <= d4) {
                    if (d3 <= d5 && d5 <= d4) {
                        isVisible = true;
                    }
                } else if (d3 <= d5 || d5 <= d4) {
                    isVisible = true;
                }
            }
        }

        // A new single-thread executor runs the task; shutdown lets the queued task finish and
        // then lets the thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SearchTask(this, app, searchCondition, centerLocation, isVisible));
        executor.shutdown();
    }

    /**
     * Does nothing without fine location permission; otherwise it sends 1 through transaction 22.
     * map must already be set, as it is in onMapReady and after the null check in the
     * LocationEvent handler.
     */
    public final void enableMyLocation() {
        if (SelfPermission.check(y0(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        DelegateWrapper currentMap = map;
        try {
            BaseProxy proxy = (MapDelegateProxy) currentMap.delegate;
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(1);
            proxy.transactVoid(parcel, 22);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.s_2(e);
        }
    }

    /**
     * Not final, so a subclass can return another StoreListAdapter; h0 sets its listener and
     * favorite stores after it returns.
     */
    public StoreListAdapter createAdapter() {
        A0();
        return new StoreListAdapter();
    }

    /**
     * Posted to the main looper rather than run now, so ListRefreshTask(this, 1) runs after h0 has
     * finished building the view.
     */
    public void initMapFragment() {
        new Handler(Looper.getMainLooper()).post(new ListRefreshTask(this, 1));
    }

    @Override
    public final void j0() {
        M = true;
    }

    /**
     * Passes this to EventBus.b().l, the counterpart of the EventBus.b().j call in f0.
     */
    @Override
    public final void k0() {
        M = true;
        EventBus.b().l(this);
    }

    /**
     * A tap on the already selected store posts ShowMenuEvent. For another store with selection
     * enabled, an active order blocks it with an alert; otherwise the store goes through
     * reselection, with a dialog when a price type is chosen. With selection disabled, the store
     * is selected at once with order type "1" and a Counter event.
     */
    @Override
    public final void onShowMenu(Ticket2 store) {
        Ticket2 current;
        if (viewModel.selectedShop.d() != null) {
            current = (Ticket2) viewModel.selectedShop.d();
        } else {
            current = null;
        }
        if (current != null && current.getId() == store.getId()) {
            EventBus.b().f(new ShowMenuEvent());
        } else if (selectionEnabled) {
            if (AppInfoUtil.hasActiveOrder(A0())) {
                ConnectionUtil.showAlert(A0(), null, W(R.string.reselect_error_dialog), W(R.string.dialog_ok), new ConfirmDialogAction(12));
            } else {
                reselectMode = true;
                this.pendingStore = store;
                if (hasPriceTypeSelected()) {
                    new ReselectStoreDialog().K0(O(), W(R.string.reselect_store_search_tag));
                } else {
                    viewModel.selectShop(pendingStore);
                    viewModel.setOrderType("1");
                    EventBus.b().f(new Counter());
                }
            }
        } else {
            viewModel.selectShop(store);
            viewModel.setOrderType("1");
            EventBus.b().f(new Counter());
        }
    }

    @Override
    public final void o0() {
        M = true;
    }

    @Override
    public void q0() {
        M = true;
    }

    @Override
    public final void s0() {
        M = true;
    }

    @Override
    public final void t0() {
        M = true;
    }

    /**
     * Requests the map from the SupportMapFragment, then reads the selection state and the
     * arguments, and finally asks for location permission.
     */
    @Override
    public void u0(View view, Bundle bundle) {
        SupportMapFragment supportMapFragment = (SupportMapFragment) this.O().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            ThreadChecks.requireMainThread("getMapAsync must be called on the main thread.");
            MapFragmentDelegate fragmentDelegate = supportMapFragment.f0;
            MapViewDelegate viewDelegate = fragmentDelegate.delegate;
            if (viewDelegate != null) {
                try {
                    BaseProxy proxy = viewDelegate.proxy;
                    // Transaction 12 registers this fragment as the MapReadyCallback that later
                    // arrives in onMapReady.
                    MapReadyCallbackBinder callbackBinder = new MapReadyCallbackBinder(this);
                    Parcel parcel = proxy.obtainParcel();
                    ParcelCodec.writeInterface(parcel, callbackBinder);
                    proxy.transactVoid(parcel, 12);
                } catch (RemoteException e) {
                    throw new androidx.fragment.app.s_2(e);
                }
            } else {
                // The map is not created yet; deliver the callback once it is
                fragmentDelegate.pendingCallbacks.add(this);
            }
        }
        // Selection counts as enabled only when a shop is already selected, which changes how
        // onOrder and onShowMenu route a store.
        selectionEnabled = viewModel.selectedShop.d() != null;
        reselectDialogShown = false;
        BaseBundle arguments = this.p;
        if (arguments != null) {
            // Missing arguments leave the flag false.
            reselectDialogShown = arguments.getBoolean("alreadyShownReselectDialog");
        }
        // With fromDenied false, both reachable paths of requestLocationPermission end in a
        // permission request.
        if (bottomSheetEnabled) requestLocationPermission(false);
    }

    /**
     * Whether the store's id is among the view model's cart items decides the call: present leads
     * to deleteFavorite, absent to addFavoriteStore. Both callbacks receive this fragment and the
     * store.
     */
    @Override
    public final void onFavoriteToggle(Ticket2 store) {
        if (viewModel.containsCartItem(store.getId())) {
            ApiClient.create(A0()).deleteFavorite(store.getId(), new FavoriteDeleteCallback(this, 18, store));
        } else {
            ApiClient.create(A0()).addFavoriteStore(store.getId(), new GroupElement(this, store, 12));
        }
    }
}
