/*
 * Runs the app's main tabbed screen. On a fresh start it checks the stored token and
 * authorization, then builds the data binding, CartViewModel, custom toolbar and tab pager, starts
 * location, brand and menu loading, and routes the launch intent. Deep links and notification
 * intents reach handleIntent from both onCreate and onNewIntent, which turns them into payment
 * events, web fragments or a stored token. The ThreadMode.MAIN onEvent handlers mostly select tabs
 * by index on binding.tabLayout or layer fragments over android.R.id.content. The guarded calls on
 * eb.e_2.b() are made in onStart and onResume and reversed in onPause, while LocationRequester
 * updates are started by requestLocationPermission or a granted permission result and stopped in
 * onStop, onPause and onDestroy.
 */
package jp.co.zentevex;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.list.MainPagerAdapter;

import checkin.CheckinResetEvent;
import checkin.CheckinSearchEvent;
import checkin.CheckinSelectEvent;

import com.google.android.gms.location.LocationRequest;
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

import f.m_2;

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

import app.network.ApiClient;
import app.network.CallbackDispatcher;

import app.order.ActionCallback;
import app.order.ReselectStoreDialog;
import app.order.TakeoutFragment;

import org.greenrobot.eventbus.ThreadMode;

import request.AddressSearchEvent;
import app.request.BundleHandler;
import app.request.BundleRequestHandler;

import app.search.StoreSearchFragment;

import app.device.store.FavoriteDeleteCallback;

import app.dynamite.ConnectionUtil;

import v4.n_2;

import app.wallet.WalletFragment;

import app.webview.BaseWebFragment;
import app.webview.NoticeWebFragment;
import app.webview.ViewPagerWebFragment;

import z.j0_2;

/**
 * Implements five callback interfaces so the bundle handler, LocationRequester, the custom
 * toolbar, order dialogs and the register alert can all call back into this activity;
 * initializeApp points the toolbar's toolbarHelper field at this instance.
 */
public class MainActivity extends m_2 implements BundleHandler, LocationUpdateListener, ToolbarListener, ActionCallback, RegisterAlertListener {

    /**
     * Index of the content view's child that becomes the data-binding root; setContentView leaves
     * the inflated layout as that child.
     */
    public static final int DEFAULT_VALUE = 0;
    public MainBindingBase binding;
    /**
     * Stays null when initializeApp takes the unauthorized path; updateNotificationState is the
     * only method here that checks it for null.
     */
    public CartViewModel viewModel;
    /**
     * Created in initializeApp after the authorization check, recreated by
     * onRequestPermissionsResult if missing, and emptied and dropped in onDestroy; onStop and
     * onPause only stop its updates.
     */
    public LocationRequester locationHelper;
    /**
     * Receives the extras passed to handleBundle; it is created before the authorization check and
     * released in onDestroy.
     */
    public BundleRequestHandler stateSaver;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this activity, so instead of restoring
        // old fragments and bindings a fresh instance is started through reloadScreen.
        if (savedInstanceState != null) {
            reloadScreen();
        } else {
            initializeApp();
        }
    }

    /**
     * Replaces this instance with a new MainActivity started without saved state, so the new
     * onCreate sees a null bundle and runs initializeApp; the zero animation ids on both sides of
     * finish suppress the exit and enter transitions.
     */
    private void reloadScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private void initializeApp() {
        setContentView(R.layout.activity_main);

        // The layout's root is taken as a child of android.R.id.content and bound after
        // setContentView, not inflated through the binding.
        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        binding = (MainBindingBase) DataBindingUtil.bind(rootView.getChildAt(DEFAULT_VALUE));
        binding.setLifecycleOwner(this);

        stateSaver = new BundleRequestHandler(this);

        String accessToken = AppInfoUtil.getToken(this);
        boolean isAuthorized = AppInfoUtil.isAuthorized(this);

        // A missing token or a failed authorization check ends setup here, so no view model,
        // toolbar, location helper or network call is created and only the authentication screen
        // opens.
        if (accessToken == null || !isAuthorized) {
            handleUnauthorizedAccess();
            return;
        }

        viewModel = (CartViewModel) new f.c_2(this).l(CartViewModel.class);
        ((MainBinding) binding).setViewModel(viewModel);

        viewModel.currentOrder = new MainPagerAdapter(this);

        // Set touch listeners for tabs
        setupTabLayoutInteraction();

        viewModel.errorMessage.e(this, new MainActivityCallback(this, 1));
        viewModel.brands.e(this, new MainActivityCallback(this, 2));

        // Initialize toolbar
        CustomToolbar toolbar = new CustomToolbar(this);
        toolbar.toolbarHelper = this;
        androidx.activity.d_2.r(-1, -1, toolbar);

        // With swiping off, pages change only when code selects a tab, as the onEvent handlers do
        // with tab indices 0 to 4.
        binding.viewPager.setUserInputEnabled(false);
        // ViewPager2 keeps up to four pages on each side of the current one, which covers every
        // tab index from 0 to 4 used in this class.
        binding.viewPager.setOffscreenPageLimit(4);
        viewModel.calledNumber.e(this, new MainActivityCallback(this, 4));

        // Setup tab selection listener
        binding.tabLayout.a(new MainTabSelectedListener(this, toolbar));

        // Initial title until updateToolbarTitle runs; every configure call in this class passes
        // the same trailing arguments.
        toolbar.configure("\u3088\u3046\u3053\u305d", true, true, "bell", false);
        binding.contentFrame.addView(toolbar);

        // Must exist before requestLocationPermission, which calls requestLocationUpdates on it
        // when the location service is on and fine location is granted.
        locationHelper = new LocationRequester(this, this);
        requestLocationPermission();

        ApiClient apiClient = ApiClient.create(this);
        app.dispatch.Dispatcher brandsCallback = new app.dispatch.Dispatcher(24, viewModel);
        // The brand list loads asynchronously into a Dispatcher that holds viewModel; loadMenu
        // then gets false, whereas the Counter handler passes true.
        apiClient.api.getBrandList().enqueue(new CallbackDispatcher(apiClient, brandsCallback, 1));
        viewModel.loadMenu(this, false);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainActivityCallback(this, 3));

        // Routes the launching intent; later intents come through onNewIntent, which calls the
        // same method.
        handleIntent(getIntent());

        // For as long as key_displayed_takeout_url holds a value, every fresh start layers a
        // TakeoutFragment carrying that URL under key_web_url over the whole content area.
        if (AppInfoUtil.getString(this, "key_displayed_takeout_url") != null) {
            FragmentManager fragmentManager = l();
            String webUrl = AppInfoUtil.getString(this, "key_displayed_takeout_url");
            a_2 fragmentTransaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
            Fragment takeoutFragment = new TakeoutFragment();
            Bundle arguments = new Bundle();
            arguments.putString("key_web_url", webUrl);
            takeoutFragment.setArguments(arguments);
            fragmentTransaction.f(android.R.id.content, takeoutFragment, null, 1);
            fragmentTransaction.c(null);
            fragmentTransaction.e(false);
        }

        AppInfoUtil.putBoolean(this, "key_sound_status", false);
    }

    /**
     * Writes null under key_token, the same key handleIntent fills from a deep link's token, and
     * opens authentication with false, where onLoginClick passes true.
     */
    private void handleUnauthorizedAccess() {
        AppInfoUtil.putString(this, "key_token", null);
        Navigator.openAuthentication(l(), false);
    }

    /**
     * Only the tabs at indices 3 and 4 get touch listeners, variants 0 and 1 of
     * MainActivityTouchListener; each tab lookup is null-checked before use.
     */
    private void setupTabLayoutInteraction() {
        w5.g_2 orderTab = binding.tabLayout.h(3);
        if (orderTab != null) {
            orderTab.g.setOnTouchListener(new MainActivityTouchListener(this, 0));
        }

        w5.g_2 takeoutTab = binding.tabLayout.h(4);
        if (takeoutTab != null) {
            takeoutTab.g.setOnTouchListener(new MainActivityTouchListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Guarding j with the e test keeps onStart followed by onResume from repeating j for one
        // instance; onPause reverses it under the same test.
        if (!eb.e_2.b().e(this)) {
            eb.e_2.b().j(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Location updates stop whenever the activity is no longer visible and restart only
        // through requestLocationPermission, for example from a RefreshEvent, or a granted
        // permission result.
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

    /**
     * Acts on two kinds of intent: a VIEW intent with the zentevex-ua scheme not relaunched from
     * recents, and an intent whose action is FCM; null and anything else are ignored.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();

        // 0x100000 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, so a deep link reopened from the
        // recents list does not repeat its payment or token step.
        if ("android.intent.action.VIEW".equals(action) && (0x100000 & intent.getFlags()) == 0) {
            Uri uri = intent.getData();
            if ("zentevex-ua".equals(uri.getScheme())) {
                // Hosts containing pay carry payment results and encrypted URLs; any other host
                // with this scheme is treated as a login callback.
                if (uri.getHost().contains("pay")) {
                    String query = uri.getQuery();
                    String status = uri.getQueryParameter("status");
                    // A successful pay-to callback only posts the payment event; no URL is
                    // decrypted.
                    if (uri.getHost().contains("pay-to") && "success".equals(status)) {
                        eb.e_2.b().f(new PaymentRef("komeca"));
                    } else {
                        Stream stream = Arrays.stream(uri.getQuery().split("&"));
                        // Uses the first query pair that FilterPredicate(0) accepts; with no such
                        // pair the intent ends without any action.
                        Optional parameter = stream.filter(new FilterPredicate(0)).findFirst();
                        if (parameter.isPresent()) {
                            // Drops the pair's first five characters, so a pair made of five
                            // characters followed by abc yields the encrypted text abc.
                            String encryptedUrl = ((String) parameter.get()).substring(5);
                            // The i parameter is the initialization vector handed to AesCryptor
                            // together with the fixed CryptoConstants.KEY.
                            String iv = uri.getQueryParameter("i");
                            // The target URL arrives encrypted and URL-encoded
                            AesCryptor cryptor = new AesCryptor(CryptoConstants.KEY, iv);
                            String decryptedUrl;
                            try {
                                // The JDK always supports UTF-8, so this catch is not expected to
                                // run; if it did, the empty string would become the bare portal
                                // base below.
                                decryptedUrl = URLDecoder.decode(cryptor.decrypt(encryptedUrl), StandardCharsets.UTF_8.toString());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                decryptedUrl = "";
                            }

                            // Relative results are made absolute against the portal's https base;
                            // text starting with http, https included, is kept unchanged.
                            if (!decryptedUrl.startsWith("http")) {
                                decryptedUrl = "https://portal.example".concat(decryptedUrl);
                            }

                            FragmentManager fragmentManager = l();
                            List fragments = fragmentManager.getFragments();
                            // The last fragment in the manager's list is treated as the one on
                            // screen; with an empty list it is null and the URL opens as a new web
                            // page.
                            Fragment currentFragment = fragments.isEmpty() ? null : (Fragment) fragments.get(fragments.size() - 1);

                            // A non-success pay-to result posts the decrypted URL through
                            // PaymentRef's two-argument constructor; success posts the same event
                            // as the branch above.
                            if (uri.getHost().contains("pay-to")) {
                                if ("success".equals(status)) {
                                    eb.e_2.b().f(new PaymentRef("komeca"));
                                } else {
                                    PaymentRef event = new PaymentRef(decryptedUrl, 0);
                                    eb.e_2.b().f(event);
                                }
                            } else if (currentFragment instanceof BaseWebFragment) {
                                // An open web fragment reloads only when its current URL contains
                                // the charge text tested below; otherwise the decrypted URL is
                                // discarded.
                                BaseWebFragment webFragment = (BaseWebFragment) currentFragment;
                                if (webFragment.binding.webView.getUrl().contains("komeca-charge")) {
                                    webFragment.loadUrl(decryptedUrl);
                                }
                            } else if (currentFragment instanceof WalletFragment) {
                                // The wallet's child fragment at the pager's current index is cast
                                // to ViewPagerWebFragment and reloads, with the true flag, only
                                // when it shows a credit-cards page.
                                WalletFragment walletFragment = (WalletFragment) currentFragment;
                                int currentItem = walletFragment.binding.viewPager.getCurrentItem();
                                List childFragments = walletFragment.O().H();
                                ViewPagerWebFragment pageFragment = (ViewPagerWebFragment) childFragments.get(currentItem);
                                if (pageFragment.binding.webView.getUrl().contains("credit-cards")) {
                                    pageFragment.loadUrl(decryptedUrl, true);
                                }
                            } else {
                                Navigator.openWebPage(fragmentManager, decryptedUrl);
                            }
                        }
                    }
                } else {
                    // The token is stored only when present and non-empty, but LoginEvent is
                    // posted either way.
                    String accessToken = uri.getQueryParameter("token");
                    if (accessToken != null && !accessToken.isEmpty()) {
                        AppInfoUtil.putString(getApplicationContext(), "key_token", accessToken);
                    }
                    eb.e_2.b().f(new LoginEvent());
                }
                // Returning keeps a scheme match away from the FCM check below; VIEW intents with
                // other schemes fall through to it but cannot match FCM.
                return;
            }
        }
        if ("FCM".equals(action)) {
            String url = intent.getStringExtra("url");
            // Notification URLs open only when isAppUrl accepts them; null, empty and other URLs
            // are ignored.
            if (url != null && !url.isEmpty() && isAppUrl(url)) {
                Navigator.openNotificationUrl(l(), url);
            }
        }
    }

    /**
     * When checked in, the icon turns orange and gains a click action, and the order tab at index
     * 3 is disabled at 60% opacity unless key_is_order_enabled is true; otherwise the icon turns
     * blue, clicks are removed and the order tab returns to enabled at full opacity.
     */
    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinChanged event) {
        if (AppInfoUtil.isCheckedIn(getApplicationContext())) {
            binding.rightIcon.setImageResource(R.drawable.icon_tab_checkin_orange);
            binding.rightIcon.setOnClickListener(new ActionClickListener(this, 1));

            if (!AppInfoUtil.getBoolean(getApplicationContext(), "key_is_order_enabled", false)) {
                w5.g_2 orderTab = binding.tabLayout.h(3);
                orderTab.g.setEnabled(false);
                orderTab.g.setAlpha(0.6F);
            }
        } else {
            binding.rightIcon.setImageResource(R.drawable.icon_tab_checkin_blue);
            binding.rightIcon.setOnClickListener(null);
            binding.rightIcon.setClickable(false);

            w5.g_2 orderTab = binding.tabLayout.h(3);
            orderTab.g.setEnabled(true);
            orderTab.g.setAlpha(1.0F);
        }
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(UrlEvent event) {
        // Keeps the text after the last slash; a URL with no slash keeps its whole text, because
        // lastIndexOf returns -1 and the start becomes 0.
        String urlFile = event.url.substring(event.url.lastIndexOf("/") + 1);

        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.putExtra("android.intent.extra.TITLE", urlFile);

        URI uri = null;
        try {
            uri = new URI(event.url);
        } catch (URISyntaxException e) {
            // A malformed URL ends in an unchecked exception on the main thread rather than a
            // skipped download.
            throw new RuntimeException(e);
        }

        // Only scheme and host form the base, so a port or path is not part of it; the full URL is
        // passed separately to downloadUrl.
        ApiClient apiClient = ApiClient.createWithUrl(this, uri.getScheme() + "://" + uri.getHost());

        FavoriteDeleteCallback callback = new FavoriteDeleteCallback(this, 13, urlFile);

        apiClient.api.downloadUrl(event.url).enqueue(new CallbackDispatcher(apiClient, callback, 16));
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(SessionExpiredEvent sessionExpiredEvent) {
        // Runs only for an authorized session: a Realm transaction is queued asynchronously, the
        // shared Realm is closed, and preferences are cleared with commit, which writes
        // synchronously, so Navigator.restart begins with empty preferences.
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

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelHolder event) {
        if (AppInfoUtil.isAuthorized(this)) {
            // Shows event.label with an update button, then sets ActionClickListener variant 0 as
            // the click listener of the returned dialog's positive button.
            ConnectionUtil.showAlert(this, null, event.label, getString(R.string.update), new ConfirmDialogAction(0))
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, 0));
        }
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(AddToCartEvent event) {
        viewModel.addToCart(event.item);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenEvent openEvent) {
        // Although this handler already runs on the main thread, posting defers the work until the
        // current message has been handled.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new androidx.activity.b_2(17, this));
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressSearchEvent searchEvent) {
        Geocoder geocoder = new Geocoder(this);
        try {
            // Only the best match is requested; an empty result and an IOException from the
            // geocoder both show the same store-not-found dialog.
            List<Address> addresses = geocoder.getFromLocationName(searchEvent.query, 1);
            if (addresses.isEmpty()) {
                ConnectionUtil.createMessageDialog(this, R.string.store_not_found_message, new DismissClickListener(3, this)).show();
                return;
            }
            Address address = addresses.get(0);
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();

        } catch (IOException e) {
            e.printStackTrace();
            ConnectionUtil.createMessageDialog(this, R.string.store_not_found_message, new DismissClickListener(3, this)).show();
        }
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Rechecks notification state and retries location, which restarts updates when the
        // service is on and permission is granted.
        updateNotificationState();
        requestLocationPermission();
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent notificationEvent) {
        updateNotificationState();
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter counter) {
        // Closes the dialog tagged api_menu before reloading the menu with true, then selects tab
        // 1 and clears the pending shop.
        ToastUtil.dismissDialog(l(), "api_menu");
        viewModel.loadMenu(this, true);

        w5.g_2 menuTab = binding.tabLayout.h(1);
        binding.tabLayout.l(menuTab, true);

        l().S(1, null);

        viewModel.setPendingShop(null);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdatedEvent cartUpdatedEvent) {
        // The flag counts as set only when orderFlagAlias holds Boolean true; null or false opens
        // store selection instead of selecting the order tab at index 3.
        if (viewModel.orderFlagAlias.d() != null && (Boolean) viewModel.orderFlagAlias.d()) {
            w5.g_2 orderTab = binding.tabLayout.h(3);
            binding.tabLayout.l(orderTab, true);
        } else {
            Navigator.openStoreSelect(l(), R.string.select_store_title, false, false);
        }
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSearchEvent event) {
        // Same orderFlagAlias rule as the cart event; without the flag a StoreSearchFragment
        // created with true, false, false is layered over the content area.
        l().S(1, null);

        if (viewModel.orderFlagAlias.d() != null && (Boolean) viewModel.orderFlagAlias.d()) {
            w5.g_2 orderTab = binding.tabLayout.h(3);
            binding.tabLayout.l(orderTab, true);
            return;
        }
        FragmentManager fragmentManager = l();
        a_2 fragmentTransaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        fragmentTransaction.f(android.R.id.content, StoreSearchFragment.newInstance(true, false, false), null, 1);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CartOpenEvent event) {
        w5.g_2 tab = binding.tabLayout.h(2);
        binding.tabLayout.l(tab, true);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinSelectEvent event) {
        w5.g_2 tab = binding.tabLayout.h(1);
        binding.tabLayout.l(tab, true);

        l().S(1, null);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckinResetEvent event) {
        w5.g_2 tab = binding.tabLayout.h(0);
        binding.tabLayout.l(tab, true);
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(SlideDownEvent event) {
        ConstraintLayout parentLayout = binding.rootLayout;

        // Animates the root layout from its current offset down by its own height over 300 ms, so
        // a 1200 px layout ends at translationY 1200; clicks on the layout go to
        // MultiClickListener, which holds this animator.
        ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(parentLayout, "translationY", parentLayout.getHeight());
        slideOutAnimator.setDuration(300);

        slideOutAnimator.addListener(new VisibilityAnimatorListener(this, parentLayout, 0));

        parentLayout.setOnClickListener(new MultiClickListener(this, 0, slideOutAnimator));

        slideOutAnimator.start();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Calls l only when e(this) is true, matching the guarded j calls in onStart and onResume.
        if (eb.e_2.b().e(this)) {
            eb.e_2.b().l(this);
        }
        if (locationHelper != null) {
            locationHelper.unregisterListener();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!eb.e_2.b().e(this)) {
            eb.e_2.b().j(this);
        }
    }

    @Override
    public final void onDestroy() {
        new ClearGlideCacheTask(this).execute();

        // Stops updates, then nulls the helper's callback, client and activity fields, so the
        // helper no longer points back at this destroyed activity.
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
        // The framework call comes last, after this class has released its own objects.
        super.onDestroy();
    }

    @Override
    public final void handleBundle(Bundle extras) {
        // Null extras are ignored; stateSaver is set before the authorization check, so it exists
        // from initializeApp until onDestroy.
        if (extras != null) {
            stateSaver.handleRequest(extras);
        }
    }

    @Override
    public final void onDialogDismissed() {
    }

    public final void requestLocationPermission() {
        // Does nothing unless the user is authorized and a token is stored.
        if (AppInfoUtil.isAuthorized(this) && AppInfoUtil.getToken(this) != null) {
            // Updates start only when the location service is on and fine location is granted; if
            // either is missing, permissions are requested with code 1000, which
            // onRequestPermissionsResult turns into updates on a grant.
            if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled()
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocationUpdates();
            } else {
                // Both branches make the same request; the second also records
                // key_location_permission_asked as true.
                if (z.g_2.d(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    z.g_2.c(this, LocationRequester.LOCATION_PERMISSIONS, 1000);
                } else {
                    AppInfoUtil.getBoolean(this, "key_location_permission_asked", false);
                    z.g_2.c(this, LocationRequester.LOCATION_PERMISSIONS, 1000);
                    AppInfoUtil.putBoolean(this, "key_location_permission_asked", true);
                }
            }
        }
    }


    /** A location update (LocationRequester): kept and announced as the last-location answer is. */
    @Override
    public final void onLocationUpdated(Location location) {
        new MainActivityCallback(this, 0).f(location);
    }

    @Override
    public final void onRequestPermissionsResult(int code, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(code, permission, grantResults);
        // An empty result, which the platform returns when the request is interrupted, is ignored.
        if (grantResults.length < 1) return;

        String permissionString = Arrays.toString(permission);
        String grantResultsString = Arrays.toString(grantResults);

        // Code 1000 answers requestLocationPermission: a grant recreates the helper if onDestroy
        // dropped it and starts updates, while a denial does nothing; code 2000 is ignored.
        if (code == 1000 && permission[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (locationHelper == null) {
                    locationHelper = new LocationRequester(this, this);
                }
                locationHelper.requestLocationUpdates();
            }
        } else if (code != 2000) {
            // Any other request code builds a client call through j4.c_2 and sends its result to
            // MainActivityCallback variant 0, the variant onLocationUpdated passes locations to.
            new LocationRequest().setPriority(102);
            u3.f_2 client = new j4.c_2(this);
            v3.o_2 callBuilder = new v3.o_2();
            callBuilder.e = s5.e_2.v;
            callBuilder.d = 2414;
            n_2 task = client.c(0, new v3.o_2(callBuilder, (t3.d_2[]) callBuilder.b, callBuilder.c, callBuilder.d));
            task.b(v4.j_2.a, new MainActivityCallback(this, 0));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links arriving while the activity is open take the same route as the launch intent.
        handleIntent(intent);
    }

    @Override
    public final void onLaterClick() {
        // Opens the portal registration page with induction=1 in a web view that gets the close
        // option.
        Navigator.openWebView(l(), "https://portal.example/app/registration/registration.html?induction=1", false, "close");
    }

    @Override
    public final void onRegisterClick() {
        // Opens the portal login page with induction=1 in a web view that gets the close option.
        Navigator.openWebView(l(), "https://portal.example/app/authorization/login.html?induction=1", false, "close");
    }

    /**
     * Mirrors the slide-down handler, moving the root layout to minus its own height over 300 ms,
     * for example -1200 for a 1200 px layout, and using VisibilityAnimatorListener variant 1
     * instead of 0.
     */
    public final void slideLayoutUp() {
        ConstraintLayout parentLayout = binding.rootLayout;

        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(parentLayout, "translationY", -parentLayout.getHeight());
        slideInAnimator.setDuration(300);

        slideInAnimator.addListener(new VisibilityAnimatorListener(this, parentLayout, 1));

        slideInAnimator.start();
    }

    public final void updateToolbarTitle(CustomToolbar toolbar) {
        // When checked in, selectedShop must hold a Ticket2, because its name is read without a
        // null check; otherwise the welcome title is built from viewModel.cachedKey.
        if (AppInfoUtil.isCheckedIn(getApplicationContext())) {
            toolbar.configure(getString(R.string.title_check_in_store, ((Ticket2) viewModel.selectedShop.d()).getName()), true, true, "bell", false);
        } else {
            toolbar.configure(getString(R.string.title_welcome, viewModel.cachedKey), true, true, "bell", false);
        }
    }

    public final void updateNotificationState() {
        // Skipped when initializeApp returned early without a view model or when no token is
        // stored.
        if (viewModel != null && AppInfoUtil.getToken(this) != null) {
            boolean areNotificationsEnabled = j0_2.a(new z.p0_2(this).a);
            viewModel.updateSettingOn(this, areNotificationsEnabled);
        }
    }

    @Override
    public final void onSelectStoreRequested() {
        Navigator.openStoreList(l(), false);
    }

    @Override
    public final void onHelpClick() {
        // Three outcomes: checked in shows an error alert, an order flag of true offers
        // ReselectStoreDialog, and anything else opens the store list directly.
        if (AppInfoUtil.isCheckedIn(this)) {
            ConnectionUtil.showAlert(this, null, getString(R.string.reselect_error_dialog), getString(R.string.dialog_ok), new ConfirmDialogAction(2));
        } else if (viewModel.orderFlagAlias.d() != null && (Boolean) viewModel.orderFlagAlias.d()) {
            new ReselectStoreDialog().show(l(), null);
        } else {
            Navigator.openStoreList(l(), false);
        }

    }

    @Override
    public final void onCloseClick() {
        // Posts ReloadEvent first, then layers RenraViaFragment over the content area with a
        // transaction built directly on the fragment manager.
        eb.e_2.b().f(new ReloadEvent());
        FragmentManager fragmentManager = l();

        a_2 fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.f(android.R.id.content, new RenraViaFragment(), null, 1);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }

    @Override
    public final void onLoginClick() {
        Navigator.openAuthentication(l(), true);
    }


    @Override
    public final void onBackClick() {
        eb.e_2.b().f(new ReloadEvent());
        // Child 0 of contentFrame is the toolbar added in initializeApp; when it is there, the
        // Status's new-notice flag is cleared and the same object is written back through
        // errorMessage before the news page opens.
        if (binding.contentFrame.getChildAt(0) instanceof CustomToolbar) {
            Status status = (Status) viewModel.errorMessage.d();
            if (status != null) {
                status.setNewNotice2(false);
                viewModel.errorMessage.h(status);
            }
        }

        FragmentManager fragmentManager = l();
        a_2 fragmentTransaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        Fragment noticeFragment = new NoticeWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key_web_url", "https://portal.example/app/information/news.html");
        noticeFragment.setArguments(arguments);
        fragmentTransaction.f(android.R.id.content, noticeFragment, null, 1);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }

    /** Whether a notification's url is an https page on the portal or on a host the app's web views trust. */
    private static boolean isAppUrl(String url) {
        Uri parsed = Uri.parse(url);
        // Both the scheme and the exact host must match, so http links and subdomains of the
        // listed hosts are rejected.
        return "https".equals(parsed.getScheme())
                && Arrays.asList("portal.example", "web.example", "account.example", "auth.example").contains(parsed.getHost());
    }

    /** The banner's slide back up, as VisibilityAnimatorListener calls it (a second after it showed). */
    public final void animateLayout(android.view.View view) {
        slideLayoutUp();
    }
}
