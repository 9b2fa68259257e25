/*
 * Runs many unrelated callbacks through one class: the integer kind fixed at construction selects,
 * inside each interface method, what is done with payload, which is cast to a type that depends on
 * that kind. Depending on kind, the object posts gzip-compressed JSON event batches over HTTP,
 * groups cursor rows into a map, writes Realm data, sets tab titles, runs event-store maintenance,
 * reacts to values delivered to UI fragments, or turns a completed service task's Bundle into an
 * id string or an IOException. Each method's default branch catches every kind it does not list,
 * so the payload must match that branch's cast. A mismatch surfaces as a ClassCastException at the
 * cast.
 */
package app.content;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.a0_2;

import checks.Checks;

import app.model2.Category;
import app.model2.Counter;
import app.model2.Receipt;

import encoder.EncodeException;

import event.EventEncoding;

import eventstore.CleanupQuery;
import eventstore.EventDatabase;
import eventstore.EventMetadata;
import eventstore.RowFunction;
import eventstore.StoreQuery;

import guard.GuardedWork;

import input.ContentCommitListener;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.FavoriteStoreInfo;
import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.IdMatchPredicate;
import jp.co.zentevex.util.StoreCrowdedConsumer;

import soldevan.ui.AnimationEndListener;
import soldevan.ui.SoldevanAdapter;
import soldevan.ui.SoldevanFragment;
import soldevan.ui.SoldevanRankingFragment;

import app.main.listeners.MultiClickListener;

import app.menu2.MenuViewModel;

import app.menu3.MenuDetailFragment;

import messaging.BindRequest;
import messaging.ServiceBinder;
import messaging.ServiceTask;

import metrics.ClientReport;

import app.renravia.WebViewFragment;

import app.order.OrderFragment;
import app.order.OrderSubmitCallback;
import app.order.TakeoutFragment;

import queries.ContextQuery;

import reply.ServerReply;

import reporting.ReportMapper;

import runtime.EventContext;

import scheduling.StoreInitializer;
import scheduling.UploadRestorer;
import scheduling.WorkScheduler;

import app.search.StoreSearchFragment;

import app.fragment.actions.StoreListFragment;

import tabs.TabConfigurator;
import tabs.TabTitleStrategy;

import tasks.TaskFailure;
import tasks.TaskHandler;
import tasks.TaskListener;
import tasks.TaskRecord;

import time.WallClock;

import transport.HttpSender;
import transport.SendRequest;
import transport.SendResult;

import app.wallet.StampBooksFragment;
import app.wallet.TicketStoreFragment;
import app.wallet.UseHistoryFragment;
import app.wallet.WalletFragment;

// Shared implementation of several callback interfaces; kind selects the behaviour and payload holds the object it works on
public final class MultiTask implements GuardedWork, RowFunction, ContentCommitListener, TaskListener, TaskHandler, Realm.Transaction, a0_2, TabTitleStrategy, Realm.Transaction.OnSuccess {
    /**
     * Selects the branch in every method; for example execute(Realm) with kind 13 replaces the
     * Counter rows, while any other kind copies a Category.
     */
    public final int kind;
    /**
     * The object the selected branch works on; its runtime type must be what that branch casts it
     * to.
     */
    public final Object payload;

    public MultiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 11 completes the BindRequest's completion with a null result; every other kind cancels
     * a ScheduledFuture, and false means a running task is not interrupted.
     */
    @Override
    public final void onComplete(TaskRecord task) {
        int selector = kind;
        switch (selector) {
            case 11:
                int i = ServiceBinder.FLAGS;
                ((BindRequest) payload).completion.setResult(null);
                break;
            default:
                ((ScheduledFuture) payload).cancel(false);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Everything is caught and rethrown unchanged through sneakyThrow, so checked exceptions
        // such as IOException leave apply even though apply declares none.
        try {
            int selector = kind;
            Object load_ = payload;
            switch (selector) {
                // Posts request.body as gzip-compressed JSON to request.url and reports the
                // outcome as a SendResult of status code, redirect URL and next request delay.
                case 1: {
                    HttpSender sender = (HttpSender) load_;
                    SendRequest request = (SendRequest) obj;
                    URL url = request.url;
                    if (Log.isLoggable(com.bumptech.glide.c_2.C("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the sender.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(sender.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a redirect status reaches the check
                    // below and is returned with its Location header instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream finishes before the
                    // connection's output stream is closed.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        sender.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // Connection and unknown-host failures while writing become a 500 result
                        // with no URL and zero delay; this catch must come before the IOException
                        // one because both types are IOExceptions.
                        Log.isLoggable(com.bumptech.glide.c_2.C("CctTransportBackend"), 6);
                        return new SendResult(500, (URL) null, 0L);
                    } catch (EncodeException | IOException e) {
                        // Encoding and other I/O failures while writing become a 400 result.
                        Log.isLoggable(com.bumptech.glide.c_2.C("CctTransportBackend"), 6);
                        return new SendResult(400, (URL) null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Integer code = responseCode;
                    if (Log.isLoggable(com.bumptech.glide.c_2.C("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", code);
                    }
                    com.bumptech.glide.c_2.q(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    com.bumptech.glide.c_2.q(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Only 301, 302 and 307 count as redirects; a 308, for example, falls through
                    // to the non-200 branch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new SendResult(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status returns without reading the body and with zero
                    // delay.
                    if (responseCode != 200) {
                        return new SendResult(responseCode, (URL) null, 0L);
                    }
                    // The body is decompressed only when the response's Content-Encoding is
                    // exactly "gzip".
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The delay before the next request is taken from the parsed server reply.
                        long nextRequestMillis = ServerReply.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                        return new SendResult(responseCode, (URL) null, nextRequestMillis);
                    }
                }

                // Groups cursor rows into the payload map by the long in column 0, adding an
                // EventMetadata built from columns 1 and 2; rows (5,a,b), (5,c,d), (7,e,f) give 5
                // to a set of two entries and 7 to a set of one. The map is filled in place and
                // null is returned.
                default:
                    Map map = (Map) load_;
                    Cursor cursor = (Cursor) obj;
                    EventEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        // The first row for an id creates its set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs after a Realm transaction succeeds and opens a TakeoutFragment from the
     * OrderSubmitCallback's OrderFragment, pointing it at the start-cooking page.
     */
    @Override
    public final void onSuccess() {
        OrderFragment fragment = ((OrderSubmitCallback) payload).owner;
        p0_2 fromFragment = fragment.R();
        boolean hasOrderTime = "3".equals(fragment.viewModel.getOrder().getMemo());
        // Only memo "3" (takeout by car, parking) appends "?is_parking=1".
        String url="https://vue.shop.example/app/order/order-start-cooking.html"+(hasOrderTime ? "?is_parking=1" : "");
        // The URL reaches the new fragment in this Bundle under key_web_url.
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", url);

        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fromFragment);
        u_2 takeoutFragment = new TakeoutFragment();
        takeoutFragment.D0(bundle);
        fragmentTransaction.f(android.R.id.content, takeoutFragment, null, 1);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }

    /**
     * Kind 13 makes the Counter table mirror the favorite-store list; every other kind copies the
     * Category payload into the realm.
     */
    @Override
    public final void execute(Realm realm) {
        int selector = kind;
        switch (selector) {
            case 13: {
                List<FavoriteStoreInfo> list = (List<FavoriteStoreInfo>) payload;
                int i = AppUtil.FLAGS;
                // All Counter rows are deleted first, so a store missing from the new list does
                // not linger and an empty list leaves the table empty.
                realm.where(Counter.class).findAll().deleteAllFromRealm();
                for (FavoriteStoreInfo favoriteStoreInfo : list) {
                    Counter counter = new Counter();
                    // Each Counter stores one favorite store's id, for example ids 4 and 9 give
                    // two rows with counts 4 and 9.
                    counter.count = favoriteStoreInfo.getId();
                    realm.insert(counter);
                }
                break;
            }
            default: {
                Category category = (Category) payload;
                int i = AppUtil.FLAGS;
                realm.copyToRealm(category);
                break;
            }
        }
    }

    /**
     * Sets the title of the tab at position i; the listed fragment kinds hand the call to that
     * fragment's adapter.
     */
    @Override
    public final void onConfigureTab(TabConfigurator tabConfigurator, int i) {
        int selector = kind;
        Object load = payload;
        switch (selector) {
            case 16:
                ((StampBooksFragment) load).booksAdapter.configureTab(tabConfigurator, i);
                break;
            case 17:
                ((TicketStoreFragment) load).ticketAdapter.configureTab(tabConfigurator, i);
                break;
            case 18:
                ((UseHistoryFragment) load).historyAdapter.configureTab(tabConfigurator, i);
                break;
            case 19:
                ((WalletFragment) load).walletAdapter.configureTab(tabConfigurator, i);
                break;
            case 21:
                ((SoldevanRankingFragment) load).rankingAdapter.configureTab(tabConfigurator, i);
                break;
            case 22:
                // Kind 22 titles each tab with the date of the receipt at the same position in the
                // view model's items.
                tabConfigurator.setText(((Receipt) ((MenuViewModel) load).items.get(i)).getDate());
                break;
            default:
                // Any other kind titles position 0 as tickets and position 1 as coupons; other
                // positions are left unchanged.
                switch (i) {
                    case 0:
                        tabConfigurator.setTextResource(R.string.ticket_title);
                        break;
                    case 1:
                        tabConfigurator.setTextResource(R.string.wallet_coupon_title);
                        break;
                }
                break;
        }
    }

    /**
     * Runs one event-store job chosen by kind and returns its result, or null for the jobs that
     * produce none.
     */
    @Override
    public final Object execute() {
        int selector = kind;
        Object load_ = payload;
        switch (selector) {
            case 2: {
                EventDatabase database = (EventDatabase) load_;
                // The cutoff is the clock's current time minus the configured maximum age; with
                // now 1000000 and maxAge 600000 the cleanup query gets 400000.
                long cutoff = ((WallClock) database.clock).now() - database.config.maxAge;
                return ((Integer) database.runInTransaction(new CleanupQuery(database, cutoff))).intValue();
            }
            case 3: {
                EventDatabase store = (EventDatabase) ((StoreInitializer) load_).store;
                // Kind 3 runs a StoreQuery with argument 0 on the initializer's store.
                store.runInTransaction(new StoreQuery(store, 0));
                return null;
            }
            case 4: {
                EventDatabase eventDatabase = (EventDatabase) load_;
                int e = ClientReport.FLAGS;
                ServiceTask builder = new ServiceTask(8);
                HashMap map = new HashMap<>();
                SQLiteDatabase db = eventDatabase.getDatabase();
                // The read runs in an explicit SQLite transaction; endTransaction sits in finally
                // so the transaction is closed even if the query or ReportMapper throws.
                db.beginTransaction();
                ClientReport report;
                try {
                    report = (ClientReport) EventDatabase.queryWithCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new ReportMapper(eventDatabase, map, builder, 3));
                    // Reached only when the query succeeds; without this call endTransaction rolls
                    // the transaction back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return report;
            }

            // Reschedules every EventContext returned by ContextQuery(3) on the restorer's
            // scheduler, each with 1 and false.
            default: {
                UploadRestorer restorer = (UploadRestorer) load_;
                EventDatabase store = (EventDatabase) restorer.store;
                Iterator it = ((Iterable) store.runInTransaction(new ContextQuery(3))).iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) restorer.scheduler).schedule((EventContext) it.next(), 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Handles a value delivered to the payload fragment; kind decides both the fragment type and
     * how obj is read.
     */
    @Override
    public final void j(Object obj) {
        int selector = kind;
        Object load_ = payload;
        switch (selector) {
            case 15: {
                WebViewFragment webViewFragment = (WebViewFragment) load_;
                // Popups in the web view are allowed only when the delivered Status says the user
                // is a member.
                webViewFragment.chromeClient.popupAllowed = ((Status) obj).getUser().isMember();
                break;
            }
            case 20: {
                SoldevanFragment soldevanFragment = (SoldevanFragment) load_;
                soldevanFragment.soldevan = (Soldevan) obj;
                // The adapter is created once. Later updates swap the Soldevan on the existing
                // adapter instead of building a new one.
                if(soldevanFragment.binding.list.getAdapter() == null){
                    soldevanFragment.binding.list.setAdapter(new SoldevanAdapter(soldevanFragment, soldevanFragment.soldevan));
                }else {
                    if(soldevanFragment.binding.list.getAdapter() instanceof SoldevanAdapter) {
                        ((SoldevanAdapter)soldevanFragment.binding.list.getAdapter()).soldevan = soldevanFragment.soldevan;
                        soldevanFragment.binding.list.getAdapter().notifyDataSetChanged();
                    }
                }
                // A positive scored point resets the stored scored date and slides the root layout
                // down by its own height over 300 ms, starting from its current offset; a click on
                // the layout goes to a listener that also receives the animator.
                if (soldevanFragment.soldevan.getScoredPoint() > 0) {
                    AppInfoUtil.resetScoredDate(soldevanFragment.P());

                    ConstraintLayout constraintLayout = soldevanFragment.binding.rootLayout;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(constraintLayout, "translationY", constraintLayout.getHeight());
                    animator.setDuration(300);
                    animator.addListener(new AnimationEndListener(soldevanFragment, constraintLayout, 0));
                    constraintLayout.setOnClickListener(new MultiClickListener(soldevanFragment, 6, animator));
                    animator.start();
                } else {
                    // Otherwise the date is reset only when the stored value divided by 1000 is 0,
                    // which covers a missing key (default 0) and any value below 1000, such as
                    // 999.
                    if (AppInfoUtil.getPreferences(soldevanFragment.P()).getLong("key_soldevan_scored_show_date",0)/1000 == 0)
                        AppInfoUtil.resetScoredDate(soldevanFragment.P());
                }
                break;
            }
            case 23: {
                MenuDetailFragment menuDetailFragment = (MenuDetailFragment) load_;
                // When initialized is set, the price is updated and the flag cleared, so the next
                // delivery takes the other branch.
                if (menuDetailFragment.initialized) {
                    menuDetailFragment.updatePrice();
                    menuDetailFragment.initialized = false;
                } else menuDetailFragment.R().R();
                break;
            }
            case 27: {
                StoreSearchFragment storeSearchFragment = (StoreSearchFragment) load_;
                String str = (String) obj;
                CustomToolbar customToolbar = storeSearchFragment.toolbar;
                // The toolbar is updated only when it exists; the search below runs either way.
                if(customToolbar != null) {
                    // A non-null id is matched against the cached store list and the first
                    // matching store is passed to StoreCrowdedConsumer; a null id clears the brand
                    // with -1 and null.
                    if(str != null){
                        ((List) storeSearchFragment.viewModel.stores.d()).stream().filter(new IdMatchPredicate(str, 11)).findFirst().ifPresent(new StoreCrowdedConsumer(storeSearchFragment, 2, str));
                    }else{
                        customToolbar.setBrand(-1, null);
                    }
                }
                storeSearchFragment.search(true);
                break;
            }
            default: {
                StoreListFragment storeListFragment = (StoreListFragment) load_;
                int idx = StoreListFragment.DEFAULT_REQUEST;
                List<FavoriteStoreInfo> appStoreList = storeListFragment.getAppStores();
                List renraViaStoreList = storeListFragment.getCachedStores();
                // Both lists go to the adapter as they are, including null.
                storeListFragment.storeAdapter.setAppStores(appStoreList);
                storeListFragment.storeAdapter.setCachedStores(renraViaStoreList);

                // Only a non-empty app store list is saved as favorites; null and empty lists skip
                // the save.
                if (appStoreList != null && (!appStoreList.isEmpty()))
                    new AppUtil().saveFavoriteStores(storeListFragment.A0(), appStoreList);
                // The empty view shows only for a non-null empty list; a null list hides it.
                storeListFragment.setEmptyViewVisible(appStoreList != null && appStoreList.size() == 0);
                break;
            }
        }
    }

    /**
     * Turns a finished service task into an id string; a null result Bundle, an error, or a Bundle
     * without an id or error becomes an IOException.
     */
    @Override
    public final Object then(TaskRecord task) throws IOException {
        Object result;

        // Completion, cancellation, exception and result are read together under the task's lock.
        synchronized (task.lock) {
            Checks.checkState("Task is not yet complete", task.isComplete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException from the task is rethrown as is; any other exception is wrapped in
            // TaskFailure.
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exc = task.exception;
            if (exc != null) {
                throw new TaskFailure(exc);
            }
            result = task.result;
        }
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // registration_id is checked first, so it wins even when the Bundle also holds
        // unregistered or error.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // An error of "RST" becomes INSTANCE_ID_RESET; any other error text becomes the message
        // itself, for example "TIMEOUT" gives IOException("TIMEOUT").
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        } else if (error != null) {
            throw new IOException(error);
        } else {
            bundle.toString();
            new Throwable();
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the compiler lets a checked Throwable be
        // thrown here; the RuntimeException return type lets callers write throw sneakyThrow(th)
        // so their branch ends.
        throw (T) thrown;
    }
}
