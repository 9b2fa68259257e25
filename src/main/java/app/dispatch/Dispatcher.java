/*
 * Bundles many unrelated jobs into one class, selected per instance by the int type and the Object
 * target set in its constructors. Most methods cast target to the single kind of object they need,
 * so calling a method on an instance built for another job ends in a ClassCastException. The jobs
 * include building Tink keysets through an s0_2 builder, a tag-deduplicated queue of dialog
 * requests, a protobuf field writer over an m_2 output, and retrofit response callbacks for cart,
 * home, settings, order, menu-type and store-map screens. Further jobs are log-channel selection,
 * UPC-A barcode encoding and app-bar inset handling. Only onError, onFailed and onSuccess read
 * type; the key methods share the keyset builder and lock the instance.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayoutAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.f1_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import f.m0_2;

import g7.JsonMapper;

import app.network.ApiClient;
import app.network.CallbackDispatcher;

import i6.g1;
import i6.q0_2;
import i6.s0_2;
import i6.u0_2;
import i6.v0_2;

import app.menu.CartViewModel;
import app.menu.StepRunnable;

import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.Realm;
import io.realm.RealmAny;

import app.home.HomeViewModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import jp.co.zentevex.model.ApiError;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.BrandList;
import jp.co.zentevex.model.Campaigns;
import jp.co.zentevex.model.CouponsInfo;
import jp.co.zentevex.model.OrderError;
import jp.co.zentevex.model.OrderUsageInfo;
import jp.co.zentevex.model.OrderUsages;
import jp.co.zentevex.model.Setting;
import jp.co.zentevex.model.SettingsInfo;
import jp.co.zentevex.model.StoreDataFile;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.ToastUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.DialogRequest;
import jp.co.zentevex.util.QueuedDialogFragment;

import k0.e2_2;
import k0.t_2;

import app.settings.SettingsViewModel;

import n7.BarcodeFormat;
import n7.p_2;

import r4.d4_2;
import r4.h6_2;
import r4.ResultHandler;
import r4.j4_2;
import r4.l3_2;
import r4.o3_2;
import r4.q3_2;

import retrofit2.HttpException;
import retrofit2.Response;

import app.order.OrderAdapter;
import app.order.OrderFragment;
import app.order.MenuTypeFragment;

import app.shop.ui.LocationMapFragment;

/**
 * Each constructor pairs a type tag with the target object that a later method call will cast.
 */
public final class Dispatcher implements q3_2, t_2, c5.a_2, p_2, p8.a_2, x8.c_2, app.network.ApiCallback {
    /**
     * Read only by the response callbacks. In onSuccess, 24 to 28 pick a screen and any other
     * value falls into the store-file download branch; onError and onFailed act only for 27.
     */
    public int type;
    /**
     * The single collaborator, such as a keyset builder, a dialog queue, an m_2 output or a
     * fragment or view model. It may stay null when a constructor does not assign it.
     */
    public Object target;

    public Dispatcher(a_2 delegate) {
        this.type = 1;
        p3.d_2.m(delegate);
        this.target = delegate;
    }

    public Dispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a key template holding name and value and wraps it as a type-11 Dispatcher. The
     * output prefix is chosen from the index returned by q.h_2.b(1): 0 gives TINK, 1 LEGACY, 2
     * RAW, 3 CRUNCHY, and any other index throws IllegalArgumentException.
     */
    public static Dispatcher createKeyset(String name, byte[] value) {
        g1 prefixType;
        w_2 builder = q0_2.w();
        // builder.c() runs before every static setter on builder.l, here and in createKey and
        // addKey; keep that pairing when adding fields.
        builder.c();
        q0_2.p((q0_2) builder.l, name);
        // The whole array, from offset 0 for value.length bytes, becomes the template's value.
        j_2 valueBytes = k_2.g(value, 0, value.length);
        builder.c();
        q0_2.q((q0_2) builder.l, valueBytes);
        int prefixIndex = q.h_2.b(1);
        if (prefixIndex == 0) {
            prefixType = g1.TINK;
        } else if (prefixIndex == 1) {
            prefixType = g1.LEGACY;
        } else if (prefixIndex == 2) {
            prefixType = g1.RAW;
        } else if (prefixIndex == 3) {
            prefixType = g1.CRUNCHY;
        } else {
            throw new IllegalArgumentException("Unknown output prefix type");
        }
        builder.c();
        q0_2.r((q0_2) builder.l, prefixType);
        // builder.a() produces the finished template, which type 11 marks for later casts.
        return new Dispatcher(11, builder.a());
    }

    // Draws random 31-bit values until one is non-zero.
    public static int nextNonZeroInt() {
        // Zero is the loop's sentinel, so at least one draw always happens.
        int value = 0;
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        while (value == 0) {
            secureRandom.nextBytes(bytes);
            // Masking byte 0 with 127 drops the sign bit, so the result is 1 to 2147483647. For
            // example, bytes FF 00 00 01 give 0x7F000001 = 2130706433, and all-zero bits trigger
            // another draw.
            value = ((bytes[0] & 127) << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255);
        }
        return value;
    }

    @Override
    public final void addAnyListItem(long builderPointer, Object value) {
        // value must be a RealmAny; its native pointer, not the Java object, is appended to the
        // native list being built at builderPointer.
        RealmAny realmAny = (RealmAny) value;
        OsObjectBuilder.nativeAddRealmAnyListItem(builderPointer, realmAny.getNativePtr());
    }

    /**
     * createKey and this append share the instance lock, so the unused-id check and the insert
     * cannot interleave with another addKey call.
     */
    public final synchronized void addKey(q0_2 template) throws GeneralSecurityException {
        u0_2 createKey = createKey(template);
        w_2 builder = (s0_2) this.target;
        builder.c();
        v0_2.q((v0_2) builder.l, createKey);
    }

    /**
     * Dismisses each queued dialog whose Z() check is true by calling G0(true, false), then
     * empties the queue, including requests never shown.
     */
    public final void clearQueue() {
        Object obj = this.target;
        for (DialogRequest dialogRequest : (LinkedBlockingQueue<DialogRequest>) obj) {
            if (dialogRequest.dialog.Z()) {
                dialogRequest.dialog.G0(true, false);
            }
        }
        ((LinkedBlockingQueue) obj).clear();
    }

    /**
     * Stores the delegate before replaying the queued listeners, so their onCreate can already
     * reach it. It then runs each queued h_2's onCreate in queue order, clears the queue and drops
     * dispatchedListeners.
     */
    public final void detachListener(n4.j_2 delegate) {
        n4.k_2 helper = (n4.k_2) this.target;
        helper.lifecycleListenerProxy = delegate;
        Iterator it = helper.queuedListeners.iterator();
        while (it.hasNext()) {
            ((h_2) it.next()).onCreate();
        }
        helper.queuedListeners.clear();
        helper.dispatchedListeners = null;
    }

    /**
     * Picks a log channel from level, then calls the channel method that matches the argument
     * count. level 1 uses x, 2 uses r, q or s, 4 uses y, 5 uses u, t or v, and any other level, 3
     * included, uses w. For example, level 2 with firstFlag false and secondFlag true ends on q.
     */
    public final void dispatchCall(int level, String message, List args, boolean firstFlag, boolean secondFlag) {
        l3_2 channel;
        int size = args.size();
        Object obj = this.target;
        int index = level - 1;
        // index is level minus one, so the checks below compare against 0, 1, 3 and 4.
        if (index != 0) {
            if (index == 1) {
                Object holder = ((d4_2) obj).l;
                j4_2.k(((j4_2) holder).s);
                o3_2 logger = ((j4_2) holder).s;
                // For level 2, firstFlag wins; only when it is false does secondFlag choose q over
                // s.
                if (!firstFlag) {
                    boolean secondUnset = false;
                    if (!secondFlag) {
                        secondUnset = true;
                    }
                    if (!secondUnset) {
                        channel = logger.q;
                    } else {
                        channel = logger.s;
                    }
                } else {
                    channel = logger.r;
                }
            } else if (index != 3) {
                if (index != 4) {
                    Object holder = ((d4_2) obj).l;
                    j4_2.k(((j4_2) holder).s);
                    channel = ((j4_2) holder).s.w;
                } else if (firstFlag) {
                    Object holder = ((d4_2) obj).l;
                    j4_2.k(((j4_2) holder).s);
                    channel = ((j4_2) holder).s.u;
                } else {
                    boolean secondUnset = true;
                    if (secondFlag) {
                        secondUnset = false;
                    }
                    if (!secondUnset) {
                        Object holder = ((d4_2) obj).l;
                        j4_2.k(((j4_2) holder).s);
                        channel = ((j4_2) holder).s.t;
                    } else {
                        Object holder = ((d4_2) obj).l;
                        j4_2.k(((j4_2) holder).s);
                        channel = ((j4_2) holder).s.v;
                    }
                }
            } else {
                Object holder = ((d4_2) obj).l;
                j4_2.k(((j4_2) holder).s);
                channel = ((j4_2) holder).s.y;
            }
        } else {
            Object holder = ((d4_2) obj).l;
            j4_2.k(((j4_2) holder).s);
            channel = ((j4_2) holder).s.x;
        }
        // One argument goes to b, two to c and three to d. Zero or more than three arguments call
        // a with the message alone, so the arguments are dropped.
        if (size == 1) {
            channel.b(message, args.get(0));
        } else if (size != 2) {
            if (size != 3) {
                channel.a(message);
            } else {
                channel.d(message, args.get(0), args.get(1), args.get(2));
            }
        } else {
            // Unlike b and d, c takes the message last.
            channel.c(args.get(0), args.get(1), message);
        }
    }

    /**
     * Skips the request when any queued request already has the same tag, so one tag is queued at
     * most once. Otherwise it links the fragment back to this queue before offering the request.
     */
    public final void enqueue2(QueuedDialogFragment queuedDialogFragment, p0_2 fragmentManager, String tag) {
        LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) this.target;
        Iterator it = linkedBlockingQueue.iterator();
        while (it.hasNext()) {
            if (((DialogRequest) it.next()).tag.equals(tag)) {
                return;
            }
        }
        queuedDialogFragment.dismissQueue = this;
        linkedBlockingQueue.offer(new DialogRequest(queuedDialogFragment, fragmentManager, tag));
    }

    /**
     * Builds key data from the template, draws ids until hasKeyId reports none equal, and turns an
     * UNKNOWN_PREFIX into TINK. The key is returned without being added to the keyset.
     */
    public final u0_2 createKey(q0_2 template) throws GeneralSecurityException {
        int keyId;
        synchronized (this) {
            i6.n0_2 keyData = b6.k_2.d(template);
            synchronized (this) {
                keyId = nextNonZeroInt();
                // Ids are compared only with keys already stored in target; a retry happens only
                // on a collision, which is rare for 31-bit ids.
                while (hasKeyId(keyId)) {
                    keyId = nextNonZeroInt();
                }
            }
            g1 prefixType = template.t();
            if (prefixType == g1.UNKNOWN_PREFIX) {
                prefixType = g1.TINK;
            }
            w_2 builder = u0_2.y();
            builder.c();
            u0_2.p((u0_2) builder.l, keyData);
            builder.c();
            u0_2.s((u0_2) builder.l, keyId);
            builder.c();
            u0_2.r((u0_2) builder.l);
            builder.c();
            u0_2.q((u0_2) builder.l, prefixType);
            return (u0_2) builder.a();
        }
    }

    /**
     * Builds the keyset from the shared builder. It refuses a keyset whose s() count is zero and
     * otherwise wraps it as a type-10 ResultHandler.
     */
    public final synchronized ResultHandler getKeysetHandle() throws GeneralSecurityException {
        v0_2 keyset;
        keyset = (v0_2) ((s0_2) this.target).a();
        if (keyset.s() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new ResultHandler(10, keyset);
    }

    public final synchronized boolean hasKeyId(int keyId) {
        // Walks a read-only view of the builder's current key list and matches on each key's u()
        // id.
        Iterator it = Collections.unmodifiableList(((v0_2) ((s0_2) this.target).l).t()).iterator();
        while (it.hasNext()) {
            if (((u0_2) it.next()).u() == keyId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final u7.b_2 encode(String contents, BarcodeFormat barcodeFormat, int width, int height) {
        // UPC-A is written as EAN-13 with a leading "0" by the c8.h_2 target, so a 12-digit
        // "012345678905" becomes the 13 digits "0012345678905". Every other format throws.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return ((c8.h_2) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.type) {
            case 27:
                // Failures that are not HTTP errors are ignored; HTTP errors have their body read
                // as an OrderError and shown with the fragment's current requestId.
                if (!(throwable instanceof HttpException)) {
                    return;
                }
                OrderError orderError = (OrderError) ((HttpException) throwable).response().body();
                OrderFragment orderFragment = (OrderFragment) this.target;
                OrderFragment.showOrderError(orderFragment, orderError, orderFragment.requestId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailed() {
        // For type 27, hides the progress indicator and clears isSubmitting; other types do
        // nothing.
        switch (this.type) {
            case 27:
                ToastUtil.dismissProgress();
                ((OrderFragment) this.target).isSubmitting = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onListChanged(List list) {
    }

    @Override
    public final void onSuccess(Response response) {
        int currentType = this.type;
        Object obj = this.target;
        int index = 0;
        switch (currentType) {
            // A successful response needs a body, and its brand list is handed to a single-thread
            // executor. shutdown() still lets that one task run; it only stops the executor from
            // taking more. The same list is then published to cartViewModel.brands.
            case 24:
                if (response.isSuccessful() && response.body() != null) {
                    CartViewModel cartViewModel = (CartViewModel) obj;
                    ArrayList<BrandInfo> brands = ((BrandList) response.body()).getBrands();
                    ExecutorService brandExecutor = Executors.newSingleThreadExecutor();
                    brandExecutor.execute(new androidx.activity.b_2(19, brands));
                    brandExecutor.shutdown();
                    cartViewModel.brands.g(((BrandList) response.body()).getBrands());
                    return;
                } else {
                    // This branch also runs for a successful response with a null body, where
                    // errorBody() may be null and the catch below reports the exception message.
                    try {
                        // If reading or parsing the error body fails, the exception message goes
                        // to failureMessage instead of the server's message.
                        ApiError apiError = (ApiError) new JsonMapper().b(ApiError.class, response.errorBody().string());
                        CartViewModel cartViewModel2 = (CartViewModel) obj;
                        cartViewModel2.failureMessage.g(apiError.getMessage());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((CartViewModel) obj).failureMessage.g(e.getLocalizedMessage());
                        return;
                    }
                }
            case 25:
                // hasCoupons is only ever raised to TRUE here, never reset. couponsCheckedAt is
                // stamped on any successful response, even with no body, while failures leave both
                // untouched.
                if (response.isSuccessful()) {
                    CouponsInfo couponsInfo = (CouponsInfo) response.body();
                    if (couponsInfo != null && couponsInfo.hasCoupons()) {
                        ((HomeViewModel) obj).hasCoupons.h(Boolean.TRUE);
                    }
                    ((HomeViewModel) obj).couponsCheckedAt = System.currentTimeMillis();
                    return;
                }
                return;
            case 26:
                // Scans the settings in order, where id "2" sets pushEnabled and a later duplicate
                // overwrites an earlier one. After the loop the value is posted even if no id "2"
                // appeared, which keeps the previous pushEnabled. A null body throws
                // NullPointerException at requireNonNull.
                if (response.isSuccessful()) {
                    while (true) {
                        Objects.requireNonNull((SettingsInfo) response.body());
                        if (index < ((SettingsInfo) response.body()).getSettings().size()) {
                            Setting setting = (Setting) ((SettingsInfo) response.body()).getSettings().get(index);
                            String id = setting.getId();
                            id.getClass();
                            if (!id.equals("1")) {
                                if (id.equals("2")) {
                                    ((SettingsViewModel) obj).pushEnabled = setting.isOn();
                                }
                            } else {
                                setting.isOn();
                            }
                            index++;
                        } else {
                            ((SettingsViewModel) obj).pushSetting.postValue(((SettingsViewModel) obj).pushEnabled);
                            return;
                        }
                    }
                } else {
                    return;
                }
            // On success, queues an async Realm transaction, refreshes the list, stores the
            // returned campaigns as pendingRewards and clears requestId. On failure, shows the
            // parsed OrderError. Either branch ends with isSubmitting set back to false.
            case 27:
                if (response.isSuccessful()) {
                    OrderFragment orderFragment = (OrderFragment) obj;
                    CartViewModel cartViewModel3 = orderFragment.viewModel;
                    cartViewModel3.getClass();
                    StepRunnable stepRunnable = new StepRunnable(cartViewModel3, 3);
                    cartViewModel3.appUtil.getClass();
                    Realm realm = AppUtil.getRealm();
                    Realm transactionRealm = realm;
                    splashscreen.MultiTaskHandler multiTaskHandler = new splashscreen.MultiTaskHandler(26);
                    CloseThenRunTransaction closeThenRunTransaction = new CloseThenRunTransaction(realm, stepRunnable, 4);
                    // In Realm's executeTransactionAsync, multiTaskHandler is the transaction body
                    // and closeThenRunTransaction, built with the realm and stepRunnable, is the
                    // success callback; no error callback is given.
                    transactionRealm.executeTransactionAsync(multiTaskHandler, closeThenRunTransaction, null);
                    // The adapter is notified right away, before the async transaction has
                    // finished.
                    orderFragment.binding.orderedItemList.getAdapter().notifyDataSetChanged();
                    orderFragment.pendingRewards = ((Campaigns) response.body()).getCampaigns();
                    orderFragment.requestId = null;
                    orderFragment.refreshItems();
                } else {
                    ToastUtil.dismissProgress();
                    try {
                        // The server's requestId is kept on the fragment and passed to
                        // showOrderError. If parsing fails, the stack trace is printed and no
                        // error is shown.
                        OrderError orderError = (OrderError) new JsonMapper().b(OrderError.class, response.errorBody().string());
                        OrderFragment orderFragment2 = (OrderFragment) obj;
                        orderFragment2.requestId = orderError.getRequestId();
                        OrderFragment.showOrderError((OrderFragment) obj, orderError, ((OrderFragment) obj).requestId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((OrderFragment) obj).isSubmitting = false;
                return;
            case 28:
                MenuTypeFragment menuTypeFragment = (MenuTypeFragment) obj;
                // Cleared on every response, before any checks, so it no longer refers to the
                // finished call.
                menuTypeFragment.call = null;
                // 7 is the fragment's resumed lifecycle state.
                if (menuTypeFragment.k >= 7 && response.isSuccessful() && response.body() != null) {
                    ArrayList<OrderUsageInfo> orderUsages = ((OrderUsages) response.body()).getOrderUsages();
                    // A null or empty usage list leaves the screen as it was; otherwise the
                    // recycler gets a linear layout, an OrderAdapter of type 1 and an l_2
                    // decoration.
                    if (orderUsages != null && !orderUsages.isEmpty()) {
                        menuTypeFragment.items = orderUsages;
                        RecyclerView recyclerView = menuTypeFragment.binding.recyclerView;
                        menuTypeFragment.y0();
                        recyclerView.setLayoutManager(new LinearLayoutManager(menuTypeFragment.y0()));
                        menuTypeFragment.binding.recyclerView.setAdapter(new OrderAdapter(1, menuTypeFragment));
                        RecyclerView recyclerView2 = menuTypeFragment.binding.recyclerView;
                        y_2 activity = menuTypeFragment.y0();
                        recyclerView2.addItemDecoration(new l_2(activity));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (response.isSuccessful()) {
                    String path = ((StoreDataFile) response.body()).getPath();
                    LocationMapFragment locationMapFragment = (LocationMapFragment) obj;
                    int requestCode = LocationMapFragment.DEFAULT_FLAG;
                    String baseUrl;
                    String filePath;
                    try {
                        URL url = new URL(path);
                        String host = url.getHost();
                        baseUrl = String.format("%s://%s/", url.getProtocol(), host);
                        filePath = String.format("%s", url.getPath());
                    } catch (MalformedURLException e) {
                        // A malformed URL is rethrown unchecked and escapes onSuccess.
                        throw new RuntimeException(e);
                    }
                    // The moment before the request is captured and handed to the response
                    // callback.
                    Date date = new Date();
                    // A new ApiClient bound to the file's own host fetches the store list, and its
                    // response reaches favoriteDeleteCallback through a type-18
                    // CallbackDispatcher.
                    ApiClient apiClient = ApiClient.createWithUrl(locationMapFragment.P(), baseUrl);
                    app.device.store.FavoriteDeleteCallback favoriteDeleteCallback = new app.device.store.FavoriteDeleteCallback(locationMapFragment, 17, date);
                    apiClient.api.getStoreListByUrl(filePath).enqueue(new CallbackDispatcher(apiClient, favoriteDeleteCallback, 18));
                    return;
                }
                // On failure the error body is parsed, and any read or parse exception is only
                // printed.
                try {
                    ApiError apiError2 = (ApiError) new JsonMapper().b(ApiError.class, response.errorBody().string());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void postResult(p8.b_2 result) {
        p8.k_2 decoder = (p8.k_2) this.target;
        // The check of condition.b and the call to a() happen under the condition's monitor, so
        // they act as one step. The result is then delivered by posting to decoder.j rather than
        // handled here.
        decoder.b.k.c();
        s7.e_2 condition = decoder.i;
        synchronized (condition) {
            if (condition.b) {
                condition.a();
            }
        }
        decoder.j.post(new m0_2(this, 10, result));
    }

    @Override
    public final void reportError(String str, int code, Throwable error, byte[] data, Map map) {
        ((h6_2) this.target).l(str, code, error, data, map);
    }

    /**
     * w0 writes the tag (fieldNumber << 3 | wire type) and wire type 0 is a varint. For example,
     * field 3 set to true writes tag 0x18 and then byte 0x01.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        m_2 output = (m_2) this.target;
        output.w0(fieldNumber, 0);
        output.n0(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int fieldNumber, k_2 value) {
        m_2 output = (m_2) this.target;
        // Wire type 2 is length-delimited.
        output.w0(fieldNumber, 2);
        output.p0(value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        m_2 output = (m_2) this.target;
        output.getClass();
        // doubleToRawLongBits keeps NaN payload bits as they are, and the 64 bits go out as
        // fixed64.
        output.s0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) {
        m_2 output = (m_2) this.target;
        output.w0(fieldNumber, 0);
        // Enums are written exactly like int32, through u0 as a varint.
        output.u0(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((m_2) this.target).q0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((m_2) this.target).s0(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        m_2 output = (m_2) this.target;
        output.getClass();
        // Floats go out as their raw 32 bits through the same fixed32 writer as writeFixed32.
        output.q0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, f1_2 schema, Object obj) {
        m_2 output = (m_2) this.target;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) obj;
        // A group sits between a start tag (wire type 3) and an end tag (wire type 4) with the
        // same field number. schema.b writes the body through output.a, which the m_2 constructor
        // points back at this Dispatcher.
        output.w0(fieldNumber, 3);
        schema.b(message, output.a);
        output.w0(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        m_2 output = (m_2) this.target;
        // Uses u0, while writeUInt32 and writeSInt32 use x0.
        output.w0(fieldNumber, 0);
        output.u0(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((m_2) this.target).y0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, f1_2 schema, Object obj) {
        m_2 output = (m_2) this.target;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) obj;
        // The length prefix from message.b(schema) must be written before the body, because a
        // length-delimited field is read by its size first.
        output.w0(fieldNumber, 2);
        output.x0(message.b(schema));
        schema.b(message, output.a);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((m_2) this.target).q0(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((m_2) this.target).s0(fieldNumber, value);
    }

    // ZigZag encoding keeps small negative numbers short as varints.
    public final void writeSInt32(int fieldNumber, int value) {
        m_2 output = (m_2) this.target;
        output.w0(fieldNumber, 0);
        // For example, -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2, and -2 gives 3, so the sign is
        // folded into the lowest bit.
        output.x0((value >> 31) ^ (value << 1));
    }

    public final void writeSInt64(int fieldNumber, long value) {
        // The arithmetic shift by 63 spreads the sign across all bits; for example, -3 gives (-1)
        // ^ (-6) = 5.
        long encoded = (value >> 63) ^ (value << 1);
        ((m_2) this.target).y0(fieldNumber, encoded);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        m_2 output = (m_2) this.target;
        output.w0(fieldNumber, 0);
        output.x0(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((m_2) this.target).y0(fieldNumber, value);
    }

    /**
     * Type 16 keeps the named SharedPreferences as target. The preferences are wiped only when the
     * marker file is missing and createNewFile succeeds, so a later run finds the file and keeps
     * the saved values. commit() writes synchronously, inside the instance lock.
     */
    public Dispatcher(Context context) {
        this.type = 16;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        Object sharedState = a0.e_2.a;
        File directory = a0.b_2.c(context);
        File file = new File(directory, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    synchronized (this) {
                        if (!((SharedPreferences) this.target).getAll().isEmpty()) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException while creating the marker leaves both the file and the
                // preferences unchanged.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Type 23 gets the LinkedBlockingQueue that enqueue2 and clearQueue cast. Type 22 gets a
     * w6.e_2(28), and any other type gets the c8.h_2 writer that encode casts.
     */
    public Dispatcher(int type) {
        this.type = type;
        if (type != 22) {
            if (type != 23) {
                this.target = new c8.h_2(0);
                return;
            } else {
                this.target = new LinkedBlockingQueue();
                return;
            }
        }
        this.target = new w6.e_2(28);
    }

    public Dispatcher(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 10;
        swipeDismissBehavior.getClass();
        // Both distances are clamped to 0 to 1, so 0.1 and 0.6 pass through unchanged.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public Dispatcher(Field field) {
        this.type = 17;
        // getClass() makes a null field throw NullPointerException before it is stored.
        field.getClass();
        this.target = field;
    }

    public Dispatcher(Boolean flag) {
        this.type = 21;
        Object obj = s5.e_2.k;
        // A null flag throws NullPointerException when it is unboxed.
        flag.booleanValue();
        this.target = new s5.e_2();
    }

    public Dispatcher(m_2 output) {
        this.type = 13;
        Charset charset = d0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // The back-reference lets nested writes in writeGroup and writeMessage, which pass
        // output.a to the schema, come back through this writer.
        output.a = this;
    }

    @Override
    public final e2_2 onApplyWindowInsets(View view, e2_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = k0.u0_2.a;
        e2_2 appliedInsets = null;
        // Only when k0.d0_2.b accepts the layout are the insets kept; otherwise null is stored and
        // compared.
        if (k0.d0_2.b(appBarLayout)) {
            appliedInsets = insets;
        }
        // Stores the insets, updates drawing and requests layout only when the value differs from
        // the last one. The layout draws only when it has a status-bar foreground and a top inset
        // above 0. The incoming insets are always returned unchanged.
        if (!j0.b_2.a(AppBarLayoutAccess.lastInsets(appBarLayout), appliedInsets)) {
            AppBarLayoutAccess.setLastInsets(appBarLayout, appliedInsets);
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && AppBarLayoutAccess.topInset(appBarLayout) > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    public Dispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Type 7 with the toggle group as target.
        this(7, materialButtonToggleGroup);
    }

    /** enqueue2 for the callers that hold the real manager (TopCallback's popup, ResultHandler's stage-up dialog). */
    public final void enqueue2(QueuedDialogFragment queuedDialogFragment, androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        // Wraps the manager in p0_2, so the same tag deduplication applies.
        enqueue2(queuedDialogFragment, new p0_2(fragmentManager), tag);
    }
}
