package jp.co.zentevex;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ui.list.MainPagerAdapter;

import checkin.CheckinResetEvent;
import checkin.CheckinSearchEvent;
import checkin.CheckinSelectEvent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.databinding.MainBinding;
import app.databinding.MainBindingBase;

import app.dialogs.RegisterAlertListener;
import app.dialogs.ToolbarListener;

import app.model2.Ticket2;

import event.AddToCartEvent;
import model.CartUpdatedEvent;
import model.CheckinChanged;
import model.Counter;
import model.LabelHolder;
import model.LoginEvent;
import event.NotificationEvent;
import model.OpenEvent;
import model.PaymentRef;
import model.RefreshEvent;
import event.ReloadEvent;
import model.SessionExpiredEvent;
import event.SlideDownEvent;
import model.CartOpenEvent;
import app.request.UrlEvent;


import splashscreen.MultiTaskHandler;

import io.realm.Realm;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AesCryptor;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CryptoConstants;
import jp.co.zentevex.util.LocationRequester;
import jp.co.zentevex.util.LocationUpdateListener;
import jp.co.zentevex.util.RealmCloseTransaction;
import jp.co.zentevex.util.ToastUtil;

import app.actions.ActionClickListener;
import app.main.listeners.ClearGlideCacheTask;
import app.main.listeners.ConfirmDialogAction;
import app.main.listeners.DismissClickListener;
import app.main.listeners.MainActivityCallback;
import app.main.listeners.MainActivityTouchListener;
import app.main.listeners.MainTabSelectedListener;
import app.main.listeners.MultiClickListener;
import app.main.listeners.FilterPredicate;
import app.main.listeners.VisibilityAnimatorListener;

import app.menu.CartViewModel;

import app.renravia.RenraViaFragment;

import navigation.Navigator;
import app.util.AppUtils;

import app.network.ApiClient;
import app.network.CallbackDispatcher;

import app.order.ActionCallback;
import app.order.ReselectStoreDialog;
import app.order.TakeoutFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.AddressSearchEvent;
import app.request.BundleHandler;
import app.request.BundleRequestHandler;

import app.search.StoreSearchFragment;

import app.device.store.FavoriteDeleteCallback;

import app.dynamite.ConnectionUtil;


import app.wallet.WalletFragment;

import app.webview.BaseWebFragment;
import app.webview.NoticeWebFragment;
import app.webview.ViewPagerWebFragment;

public class MainActivity extends AppCompatActivity implements BundleHandler, LocationUpdateListener, ToolbarListener, ActionCallback, RegisterAlertListener {

    public static final int DEFAULT_VALUE = 0;
    public MainBindingBase binding;
    public CartViewModel viewModel;
    public LocationRequester locationHelper;
    public BundleRequestHandler stateSaver;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            reloadScreen();
        } else {
            initializeApp();
        }
    }

    private void reloadScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private void initializeApp() {
        setContentView(R.layout.activity_main);

        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        binding = (MainBindingBase) DataBindingUtil.bind(rootView.getChildAt(DEFAULT_VALUE));
        binding.setLifecycleOwner(this);

        stateSaver = new BundleRequestHandler(this);

        String accessToken = AppInfoUtil.getToken(this);
        boolean isAuthorized = AppInfoUtil.isAuthorized(this);

        if (accessToken == null || !isAuthorized) {
            handleUnauthorizedAccess();
            return;
        }

        viewModel = (CartViewModel) new ViewModelProvider(this).get(CartViewModel.class);
        binding.setVariable(BR.viewModel, viewModel);

        viewModel.currentOrder = new MainPagerAdapter(this);

        // Set touch listeners for tabs
        setupTabLayoutInteraction();

        viewModel.errorMessage.observe(this, new MainActivityCallback(this, 1));
        viewModel.brands.observe(this, new MainActivityCallback(this, 2));

        // Initialize toolbar
        CustomToolbar toolbar = new CustomToolbar(this);
        toolbar.toolbarHelper = this;
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(4);
        viewModel.orderDataLive.observe(this, new MainActivityCallback(this, 4));

        // Setup tab selection listener
        binding.tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this, toolbar));

        toolbar.updateToolbarWithMenu("\u3088\u3046\u3053\u305d", true, true, "bell", false);
        binding.contentFrame.addView(toolbar);

        locationHelper = new LocationRequester(this, this);
        requestLocationPermission();

        ApiClient apiClient = ApiClient.create(this);
        app.dispatch.Dispatcher brandsCallback = new app.dispatch.Dispatcher(24, viewModel);
        apiClient.api.getBrandList().enqueue(new CallbackDispatcher(apiClient, brandsCallback, 1));
        viewModel.loadMenu(this, false);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainActivityCallback(this, 3));

        handleIntent(getIntent());

        if (AppInfoUtil.getString(this, "key_displayed_takeout_url") != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            String webUrl = AppInfoUtil.getString(this, "key_displayed_takeout_url");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment takeoutFragment = new TakeoutFragment();
            Bundle arguments = new Bundle();
            arguments.putString("key_web_url", webUrl);
            takeoutFragment.setArguments(arguments);
            fragmentTransaction.add(android.R.id.content, takeoutFragment, null);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        AppInfoUtil.putBoolean(this, "key_sound_status", false);
    }

    private void handleUnauthorizedAccess() {
        AppInfoUtil.putString(this, "key_token", null);
        AppUtils.showTutorial(getSupportFragmentManager(), false);
    }

    private void setupTabLayoutInteraction() {
        TabLayout.Tab orderTab = binding.tabLayout.getTabAt(3);
        if (orderTab != null) {
            orderTab.view.setOnTouchListener(new MainActivityTouchListener(this, 0));
        }

        TabLayout.Tab takeoutTab = binding.tabLayout.getTabAt(4);
        if (takeoutTab != null) {
            takeoutTab.view.setOnTouchListener(new MainActivityTouchListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (locationHelper != null) {
            locationHelper.unregisterListener();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();

        if ("android.intent.action.VIEW".equals(action) && (0x100000 & intent.getFlags()) == 0) {
            Uri uri = intent.getData();
            if ("zentevex-ua".equals(uri.getScheme())) {
                if (uri.getHost().contains("pay")) {
                    String query = uri.getQuery();
                    String status = uri.getQueryParameter("status");
                    if (uri.getHost().contains("pay-to") && "success".equals(status)) {
                        EventBus.getDefault().post(new PaymentRef("komeca"));
                    } else {
                        Stream stream = Arrays.stream(uri.getQuery().split("&"));
                        Optional parameter = stream.filter(new FilterPredicate(0)).findFirst();
                        if (parameter.isPresent()) {
                            String encryptedUrl = ((String) parameter.get()).substring(5);
                            String iv = uri.getQueryParameter("i");
                            // The target URL arrives encrypted and URL-encoded
                            AesCryptor cryptor = new AesCryptor(CryptoConstants.KEY, iv);
                            String decryptedUrl;
                            try {
                                decryptedUrl = URLDecoder.decode(cryptor.decrypt(encryptedUrl), StandardCharsets.UTF_8.toString());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                decryptedUrl = "";
                            }

                            if (!decryptedUrl.startsWith("http")) {
                                decryptedUrl = "https://portal.example".concat(decryptedUrl);
                            }

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            List fragments = fragmentManager.getFragments();
                            Fragment currentFragment = (Fragment) fragments.get(fragments.size() - 1);

                            if (uri.getHost().contains("pay-to")) {
                                if ("success".equals(status)) {
                                    EventBus.getDefault().post(new PaymentRef("komeca"));
                                } else {
                                    PaymentRef event = new PaymentRef(decryptedUrl, 0);
                                    EventBus.getDefault().post(event);
                                }
                            } else if (currentFragment instanceof BaseWebFragment) {
                                BaseWebFragment webFragment = (BaseWebFragment) currentFragment;
                                if (webFragment.binding.webView.getUrl().contains("komeca-charge")) {
                                    webFragment.loadUrl(decryptedUrl);
                                }
                            } else if (currentFragment instanceof WalletFragment) {
                                WalletFragment walletFragment = (WalletFragment) currentFragment;
                                int currentItem = walletFragment.binding.viewPager.getCurrentItem();
                                List childFragments = walletFragment.getChildFragmentManager().getFragments();
                                ViewPagerWebFragment pageFragment = (ViewPagerWebFragment) childFragments.get(currentItem);
                                if (pageFragment.binding.webView.getUrl().contains("credit-cards")) {
                                    pageFragment.loadUrl2(decryptedUrl, true);
                                }
                            } else {
                                AppUtils.showWebPage(fragmentManager, decryptedUrl);
                            }
                        }
                    }
                } else {
                    String accessToken = uri.getQueryParameter("token");
                    if (accessToken != null && !accessToken.isEmpty()) {
                        AppInfoUtil.putString(getApplicationContext(), "key_token", accessToken);
                    }
                    EventBus.getDefault().post(new LoginEvent());
                }
                return;
            }
        }
        if ("FCM".equals(action)) {
            String url = intent.getStringExtra("url");
            if (url != null && !url.isEmpty()) {
                Navigator.openNotificationUrl(getSupportFragmentManager(), url);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinChanged event) {
        if (AppInfoUtil.isCheckedIn(getApplicationContext())) {
            binding.rightIcon.setImageResource(R.drawable.icon_tab_checkin_orange);
            binding.rightIcon.setOnClickListener(new ActionClickListener(1, this));

            if (!AppInfoUtil.getBoolean(getApplicationContext(), "key_is_order_enabled", false)) {
                TabLayout.Tab orderTab = binding.tabLayout.getTabAt(3);
                orderTab.view.setEnabled(false);
                orderTab.view.setAlpha(0.6F);
            }
        } else {
            binding.rightIcon.setImageResource(R.drawable.icon_tab_checkin_blue);
            binding.rightIcon.setOnClickListener(null);
            binding.rightIcon.setClickable(false);

            TabLayout.Tab orderTab = binding.tabLayout.getTabAt(3);
            orderTab.view.setEnabled(true);
            orderTab.view.setAlpha(1.0F);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrlEvent event) {
        String urlFile = event.url.substring(event.url.lastIndexOf("/") + 1);

        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.putExtra("android.intent.extra.TITLE", urlFile);

        URI uri = null;
        try {
            uri = new URI(event.url);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        ApiClient apiClient = ApiClient.createWithUrl(this, uri.getScheme() + "://" + uri.getHost());

        FavoriteDeleteCallback callback = new FavoriteDeleteCallback(this, 13, urlFile);

        apiClient.api.downloadUrl(event.url).enqueue(new CallbackDispatcher(apiClient, callback, 16));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SessionExpiredEvent sessionExpiredEvent) {
        if (AppInfoUtil.isAuthorized(this)) {
            Realm realm = AppUtil.getRealm();
            realm.executeTransactionAsync(new MultiTaskHandler(23), new RealmCloseTransaction(realm, 0), null);

            AppUtil.closeRealm();
            SharedPreferences.Editor editor = AppInfoUtil.getPreferences(this).edit();
            editor.clear();
            editor.commit();

            Navigator.restart(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelHolder event) {
        if (AppInfoUtil.isAuthorized(this)) {
            ConnectionUtil.showAlert(this, null, event.label, getString(R.string.update), new ConfirmDialogAction(0))
                    .getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(0, this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddToCartEvent event) {
        viewModel.addToCart(event.item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenEvent openEvent) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new androidx.activity.ActionRunnable(17, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressSearchEvent searchEvent) {
        Geocoder geocoder = new Geocoder(this);
        try {
            List<Address> addresses = geocoder.getFromLocationName(searchEvent.query, 1);
            if (addresses.isEmpty()) {
                ConnectionUtil.createAlert(this, R.string.store_not_found_message, new DismissClickListener(3, this)).show();
                return;
            }
            Address address = addresses.get(0);
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();

        } catch (IOException e) {
            e.printStackTrace();
            ConnectionUtil.createAlert(this, R.string.store_not_found_message, new DismissClickListener(3, this)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        updateNotificationState();
        requestLocationPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent notificationEvent) {
        updateNotificationState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter counter) {
        ToastUtil.logEvent("api_menu");
        viewModel.loadMenu(this, true);

        TabLayout.Tab menuTab = binding.tabLayout.getTabAt(1);
        binding.tabLayout.selectTab(menuTab, true);

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        viewModel.setPendingShop(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdatedEvent cartUpdatedEvent) {
        if (viewModel.orderFlagAlias.getValue() != null && (Boolean) viewModel.orderFlagAlias.getValue()) {
            TabLayout.Tab orderTab = binding.tabLayout.getTabAt(3);
            binding.tabLayout.selectTab(orderTab, true);
        } else {
            AppUtils.showShopReselect(getSupportFragmentManager(), R.string.select_store_title, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSearchEvent event) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (viewModel.orderFlagAlias.getValue() != null && (Boolean) viewModel.orderFlagAlias.getValue()) {
            TabLayout.Tab orderTab = binding.tabLayout.getTabAt(3);
            binding.tabLayout.selectTab(orderTab, true);
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(android.R.id.content, StoreSearchFragment.newInstance(true, false, false), null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartOpenEvent event) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
        binding.tabLayout.selectTab(tab, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSelectEvent event) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        binding.tabLayout.selectTab(tab, true);

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinResetEvent event) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        binding.tabLayout.selectTab(tab, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlideDownEvent event) {
        ConstraintLayout parentLayout = binding.rootLayout;

        ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(parentLayout, "translationY", parentLayout.getHeight());
        slideOutAnimator.setDuration(300);

        slideOutAnimator.addListener(new VisibilityAnimatorListener(this, parentLayout, 0));

        parentLayout.setOnClickListener(new MultiClickListener(this, 0, slideOutAnimator));

        slideOutAnimator.start();
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (locationHelper != null) {
            locationHelper.unregisterListener();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        new ClearGlideCacheTask(this).execute();

        if (locationHelper != null) {
            locationHelper.unregisterListener();
            LocationRequester helper = locationHelper;
            helper.callback = null;
            helper.locationClient = null;
            helper.activity = null;
            locationHelper = null;
        }

        if (stateSaver != null) {
            stateSaver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void handleBundle(Bundle extras) {
        if (extras != null) {
            stateSaver.handleBundle(extras);
        }
    }

    @Override
    public final void onDialogDismissed() {
    }

    public final void requestLocationPermission() {
        if (AppInfoUtil.isAuthorized(this) && AppInfoUtil.getToken(this) != null) {
            if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled()
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocationUpdates();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, LocationRequester.LOCATION_PERMISSIONS, 1000);
                } else {
                    AppInfoUtil.getBoolean(this, "key_location_permission_asked", false);
                    ActivityCompat.requestPermissions(this, LocationRequester.LOCATION_PERMISSIONS, 1000);
                    AppInfoUtil.putBoolean(this, "key_location_permission_asked", true);
                }
            }
        }
    }


    @Override
    public final void onRequestPermissionsResult(int code, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(code, permission, grantResults);
        if (grantResults.length < 1) return;

        String permissionString = Arrays.toString(permission);
        String grantResultsString = Arrays.toString(grantResults);

        if (code == 1000 && permission[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (locationHelper == null) {
                    locationHelper = new LocationRequester(this, this);
                }
                locationHelper.requestLocationUpdates();
            }
        } else if (code != 2000) {
            LocationRequest.create().setPriority(102);
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
            // The last known location, delivered on the main thread.
            Task task = client.getLastLocation();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainActivityCallback(this, 0));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onLaterClick() {
        AppUtils.showWebViewWithLeftButton(getSupportFragmentManager(), "https://portal.example/app/registration/registration.html?induction=1", false, "close");
    }

    @Override
    public final void onRegisterClick() {
        AppUtils.showWebViewWithLeftButton(getSupportFragmentManager(), "https://portal.example/app/authorization/login.html?induction=1", false, "close");
    }

    public final void slideLayoutUp() {
        ConstraintLayout parentLayout = binding.rootLayout;

        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(parentLayout, "translationY", -parentLayout.getHeight());
        slideInAnimator.setDuration(300);

        slideInAnimator.addListener(new VisibilityAnimatorListener(this, parentLayout, 1));

        slideInAnimator.start();
    }

    public final void updateToolbarTitle(CustomToolbar toolbar) {
        if (AppInfoUtil.isCheckedIn(getApplicationContext())) {
            toolbar.updateToolbarWithMenu(getString(R.string.title_check_in_store, ((Ticket2) viewModel.selectedShop.getValue()).getName()), true, true, "bell", false);
        } else {
            toolbar.updateToolbarWithMenu(getString(R.string.title_welcome, viewModel.cachedKey), true, true, "bell", false);
        }
    }

    public final void updateNotificationState() {
        if (viewModel != null && AppInfoUtil.getToken(this) != null) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            viewModel.updateSettingOn(this, areNotificationsEnabled);
        }
    }

    @Override
    public final void onSelectStoreRequested() {
        AppUtils.showBrandSelect(getSupportFragmentManager(), false);
    }

    @Override
    public final void onHelpClick() {
        if (AppInfoUtil.isCheckedIn(this)) {
            ConnectionUtil.showAlert(this, null, getString(R.string.reselect_error_dialog), getString(R.string.dialog_ok), new ConfirmDialogAction(2));
        } else if (viewModel.orderFlagAlias.getValue() != null && (Boolean) viewModel.orderFlagAlias.getValue()) {
            new ReselectStoreDialog().show(getSupportFragmentManager(), null);
        } else {
            AppUtils.showBrandSelect(getSupportFragmentManager(), false);
        }

    }

    @Override
    public final void onCloseClick() {
        EventBus.getDefault().post(new ReloadEvent());
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(android.R.id.content, new RenraViaFragment(), null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final void onLoginClick() {
        AppUtils.showTutorial(getSupportFragmentManager(), true);
    }


    @Override
    public final void onBackClick() {
        EventBus.getDefault().post(new ReloadEvent());
        if (binding.contentFrame.getChildAt(0) instanceof CustomToolbar) {
            Status status = (Status) viewModel.errorMessage.getValue();
            if (status != null) {
                status.setNewNotice2(false);
                viewModel.errorMessage.setValue(status);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment noticeFragment = new NoticeWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key_web_url", "https://portal.example/app/information/news.html");
        noticeFragment.setArguments(arguments);
        fragmentTransaction.add(android.R.id.content, noticeFragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
