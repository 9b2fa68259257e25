/*
 * Bundles many unrelated callbacks into one class: an int fixed at construction picks, inside each
 * interface method, which switch branch runs, and the same number means different things in
 * different methods. Branches cover tab setup, Realm write transactions on NoteStatus, Coupon,
 * CartItem, Ticket and OrderDraft objects, components looked up from a ComponentContainer, SQLite
 * and cursor helpers for transport contexts and events, message serialization and fixed status
 * codes. apply type 3 chains to a new type 7 instance to turn its query cursor into contexts.
 * Instances hold only the final type; the default getComponents branch shares the static
 * InstanceHolder.instance.
 */
package splashscreen;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.menu4.BannerViewHolder;

import app.brandselect.StoreSearchFragment;

import components.TransportRegistrar;
import components.FirebaseInstallationsRegistrar;
import components.FirebaseMessagingRegistrar;

import common.IncludedLayouts;

import components.ComponentContainer;
import components.ComponentRegistrar;

import config.FirebaseOptions;

import app.model2.CartItem;
import app.model2.Coupon;
import app.model2.NoteStatus;
import app.model2.OrderDraft;
import app.model2.Ticket;

import errors.StorageException;

import heartbeat.ComponentProvider;
import heartbeat.HeartbeatComponent;
import heartbeat.InstanceHolder;
import heartbeat.Registrant;

import app.home.SectionHolder;
import app.home.SlideHolder;

import inject.Provider;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import logging.Logger;

import app.menu.CartViewModel;

import app.messaging2.MessageHolder;

import messaging.MessageCodec;
import messaging.MessagingDefaults;

import platform.ClientImpl;
import platform.PlatformDependency;

import priority.PriorityMapper;

import storage.DbFunction;
import storage.DbHelper;

import tabs.TabConfigurator;
import tabs.TabStrategy;

import transactions.RealmTransaction;

import transport.TransportContextBuilders;

import v4.RequestInfo;
import v4.StatusCodeResolver;

import webview.WebViewHandler;

/** Shared callback implementation; {@code type} selects which behaviour each method runs. */
public final class MultiTaskHandler implements DbFunction, RealmTransaction, Registrant, StatusCodeResolver, Realm.Transaction, Realm.Transaction.OnSuccess, WebViewHandler, TabStrategy, ComponentRegistrar {
    /**
     * Set once; a value a method doesn't list falls to that method's default branch, e.g. type 0
     * in execute clears unused tickets and coupons from the order draft.
     */
    public final int type;

    public MultiTaskHandler(int i) {
        this.type = i;
    }

    /**
     * Only the default branch touches the configurator: position 0 gets the map tab, 1 the
     * favourite tab, any other position none; types 6, 7 and 10 only read a static value and add
     * nothing.
     */
    @Override
    public void configureTabs(TabConfigurator tabConfigurator, int i) {
        int i2;
        switch (this.type) {
            case 6:
                i2 = SectionHolder.TYPE;
                return;
            case 7:
                i2 = SlideHolder.TYPE;
                return;
            case 10:
                i2 = BannerViewHolder.DEFAULT_VALUE;
                return;
            default:
                int i3 = StoreSearchFragment.DEFAULT_INDEX;
                if (i == 0) {
                    tabConfigurator.addTab(R.string.store_search_from_map);
                    return;
                }
                if (i != 1) {
                    return;
                }
                tabConfigurator.addTab(R.string.store_search_from_favorite);
                return;
        }
    }

    /**
     * Runs as the body of a Realm write transaction on the given realm, so the deletions and
     * inserts of one call commit or roll back together.
     */
    @Override
    public void execute(Realm realm) {
        RealmQuery query;
        RealmResults results;
        switch (this.type) {
            case 23:
                int i = AppUtil.DEFAULT_VALUE;
                realm.where(NoteStatus.class).findAll().deleteAllFromRealm();
                return;
            case 24:
                // Coupons come from a separately opened realm and go into the one passed in.
                // Nothing happens when there are none.
                // The separate realm is the menu's, which the import has just written; the day
                // parts of the previous import give way to them.
                Realm openRealm = AppUtil.getMenuRealm();
                try {
                    RealmResults coupons = openRealm.where(Coupon.class).findAll();
                    if (!coupons.isEmpty()) {
                        realm.where(Coupon.class).findAll().deleteAllFromRealm();
                        // copyFromRealm makes unmanaged copies that can be inserted into another
                        // realm; this must happen before the finally block closes the menu realm.
                        realm.insert(openRealm.copyFromRealm(coupons));
                        return;
                    }
                } finally {
                    // Runs on every path, including the early return above, so the menu realm is
                    // closed once per call.
                    openRealm.close();
                }
                return;
            case 25:
                int i2 = AppUtil.DEFAULT_VALUE;
                // Removes every object of every class in this realm.
                realm.deleteAll();
                return;
            case 26:
                // The draft is read from AppUtil.getRealm(), not from the transaction's realm; its
                // three lists are flagged and then inserted into the given realm.
                OrderDraft draft = (OrderDraft) AppUtil.getRealm().where(OrderDraft.class).findFirst();
                RealmList cartItems = draft.getCartItems();
                RealmList ticketList = draft.getTicketList();
                RealmList couponList = draft.getCouponList();
                for (CartItem cartItem : (Iterable<CartItem>) cartItems) {
                    cartItem.e1(true);
                }
                realm.insert(cartItems);
                for (Ticket ticket : (Iterable<Ticket>) ticketList) {
                    ticket.setUsed(true);
                }
                realm.insert(ticketList);
                // Coupon list elements are handled as Ticket and flagged used like the tickets.
                for (Ticket ticket2 : (Iterable<Ticket>) couponList) {
                    ticket2.setUsed(true);
                }
                realm.insert(couponList);
                return;
            case 27:
                int i3 = AppUtil.DEFAULT_VALUE;
                // All three result sets are queried before any deletion, then drafts, cart items
                // and tickets are deleted in that order.
                RealmResults drafts = realm.where(OrderDraft.class).findAll();
                RealmResults items = realm.where(CartItem.class).findAll();
                RealmResults tickets = realm.where(Ticket.class).findAll();
                drafts.deleteAllFromRealm();
                items.deleteAllFromRealm();
                tickets.deleteAllFromRealm();
                return;
            case 28:
                int i4 = AppUtil.DEFAULT_VALUE;
                // Only cart items whose cancelled field is false are deleted; cancelled items
                // stay.
                query = realm.where(CartItem.class);
                query.equalTo("cancelled", Boolean.FALSE);
                results = query.findAll();
                results.deleteAllFromRealm();
                return;
            default:
                int i5 = AppUtil.DEFAULT_VALUE;
                // Uses the first draft, creating one when none exists, then deletes its unused
                // tickets and coupons; deleteAllFromRealm removes the objects from the realm, not
                // merely from the lists.
                OrderDraft orderDraft = (OrderDraft) realm.where(OrderDraft.class).findFirst();
                if (orderDraft == null) {
                    orderDraft = (OrderDraft) AppUtil.getRealm().createObject(OrderDraft.class);
                }
                query = orderDraft.getTicketList().where();
                query.equalTo("used", Boolean.FALSE);
                results = query.findAll();
                results.deleteAllFromRealm();
                RealmQuery couponQuery = orderDraft.getCouponList().where();
                couponQuery.equalTo("used", Boolean.FALSE);
                RealmResults couponResults = couponQuery.findAll();
                couponResults.deleteAllFromRealm();
                return;
        }
    }

    /**
     * Each branch builds one component from the container; types 0, 2 and 3 delegate to registrar
     * factories.
     */
    @Override
    public Object getComponents(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            case 1:
                Context context = (Context) componentContainer.get(Context.class);
                String projectId = ((FirebaseOptions) componentContainer.get(FirebaseOptions.class)).getProjectId();
                Set set = componentContainer.getSet(PlatformDependency.class);
                // A Provider is passed instead of a ComponentProvider instance, so the client
                // obtains it later.
                Provider provider = componentContainer.getProvider(ComponentProvider.class);
                return new ClientImpl(context, projectId, set, provider);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 3:
                return FirebaseMessagingRegistrar.a(componentContainer);
            default:
                // The default branch pairs the set of HeartbeatComponent with the process-wide
                // InstanceHolder, created on first use.
                Set set2 = componentContainer.getSet(HeartbeatComponent.class);
                InstanceHolder instanceHolder = InstanceHolder.instance;
                if (instanceHolder == null) {
                    // The second null check inside the lock keeps two threads that both saw null
                    // from each creating a holder.
                    synchronized (InstanceHolder.class) {
                        instanceHolder = InstanceHolder.instance;
                        if (instanceHolder == null) {
                            instanceHolder = new InstanceHolder(0);
                            InstanceHolder.instance = instanceHolder;
                        }
                    }
                }
                return new ComponentProvider(set2, instanceHolder);
        }
    }

    /**
     * Every type takes a branch that only reads CartViewModel.DEFAULT_INDEX, so success has no
     * effect here.
     */
    @Override
    public void onSuccess() {
        switch (this.type) {
            case 1:
                int i = CartViewModel.DEFAULT_INDEX;
                return;
            case 2:
                int i2 = CartViewModel.DEFAULT_INDEX;
                return;
            default:
                int i3 = CartViewModel.DEFAULT_INDEX;
                return;
        }
    }

    /**
     * Error callback of an async Realm transaction (the menu import of MenuConstantHandler): the
     * import is left undone and the failure logged, so the app keeps the menu it had.
     */
    @Override
    public void onError(Throwable error) {
        // Logging is the only handling: nothing is rethrown, so the error reaches no caller.
        android.util.Log.w("MultiTaskHandler", "Realm transaction failed", error);
    }

    /**
     * Interprets obj by type: a database for 3, a Throwable for 4 and 6, a Cursor for 5 and 7 to
     * 11, otherwise a MessageHolder; the result's type varies with it.
     */
    @Override
    public Object apply(Object obj) {
        Long absent = null;
        int i = this.type;
        switch (i) {
            case 3:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Logger logger = DbHelper.logger;
                // Selects each transport context that has at least one event, once; the column
                // order matches the indices type 7 reads back.
                return (List) DbHelper.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiTaskHandler(7));
            // Both timeout branches wrap the cause in StorageException and throw, so they never
            // return a value.
            case 4:
                Throwable error = (Throwable) obj;
                Logger logger2 = DbHelper.logger;
                throw new StorageException("Timed out while trying to open db.", error);
            case 5:
                Cursor cursor = (Cursor) obj;
                Logger logger3 = DbHelper.logger;
                // Returns the first row's first column, or 0 when the cursor is empty.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 6:
                Throwable error2 = (Throwable) obj;
                Logger logger4 = DbHelper.logger;
                throw new StorageException("Timed out while trying to acquire the lock.", error2);
            case 7:
                Cursor cursor2 = (Cursor) obj;
                Logger logger5 = DbHelper.logger;
                ArrayList contexts = new ArrayList();
                while (cursor2.moveToNext()) {
                    IncludedLayouts create = TransportContextBuilders.create();
                    // Column 0 (_id) is skipped; 1 is the backend name, 2 the stored priority int,
                    // 3 the Base64 extras.
                    create.setBackendName(cursor2.getString(1));
                    create.priority = PriorityMapper.fromInt(cursor2.getInt(2));
                    String string = cursor2.getString(3);
                    // A null extras column stays null rather than decoding to an empty array; flag
                    // 0 is Base64.DEFAULT.
                    create.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(create.build());
                }
                return contexts;
            // Checks for any row without moving the cursor, unlike type 9, which advances it one
            // row.
            case 8:
                Cursor cursor3 = (Cursor) obj;
                Logger logger6 = DbHelper.logger;
                return cursor3.getCount() > 0;
            case 9:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 10:
                Cursor cursor4 = (Cursor) obj;
                Logger logger7 = DbHelper.logger;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // Two passes: first collect column-0 blobs and sum their lengths, then copy them
                // back to back. Example: blobs of 3 and 2 bytes give a 5-byte array with the
                // second at offset 3; no rows give an empty array.
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            case 11:
                Cursor cursor5 = (Cursor) obj;
                Logger logger8 = DbHelper.logger;
                // absent is a Long, so this conditional stays a reference type and yields null for
                // an empty cursor instead of failing on unboxing.
                return cursor5.moveToNext() ? Long.valueOf(cursor5.getLong(0)) : absent;
            default:
                MessageHolder messageHolder = (MessageHolder) obj;
                // getClass() here only forces a NullPointerException on a null holder or codec.
                messageHolder.getClass();
                IncludedLayouts includedLayouts = MessageCodec.INSTANCE;
                includedLayouts.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    includedLayouts.write(messageHolder, byteArrayOutputStream);
                } catch (IOException e) {
                    // the bytes written so far are returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Type 18 yields -1, every other type 403; the request is not read.
     */
    @Override
    public Object resolveCode(RequestInfo requestInfo) {
        switch (this.type) {
            case 18:
                Object defaultValue = MessagingDefaults.DEFAULT;
                return -1;
            default:
                Object defaultValue2 = MessagingDefaults.DEFAULT;
                return 403;
        }
    }
}
