/*
 * Routes Realm's per-class operations for 21 model classes: copying objects into a realm
 * (copyOrUpdate), making unmanaged copies (createDetachedCopy), single and bulk inserts, proxy
 * construction, column-info creation, and translating between model classes and stored class
 * names. Each method first settles the model class, then walks an if/else chain over the classes
 * in one fixed order. Each class is either handled inline, through an OsObjectBuilder or native
 * Table setters, or handed to a per-class helper, and an unlisted class ends in the missing-proxy
 * exception. The cache map passed in by the caller is the shared state. It maps source objects to
 * proxies, CacheData records or row keys, so an object reached twice in one call tree is written
 * or copied once. Every proxy constructed in this class is built while BaseRealm's object context
 * holds the target realm, row and column info, and the context is cleared after each construction.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model2.Address2;
import app.model2.Basket;
import app.model2.CartItem;
import app.model2.Category;
import app.model2.Contact;
import app.model2.Counter;
import app.model2.Coupon;
import app.model2.Discount;
import app.model2.ItemCounter;
import app.model2.Memo;
import app.model2.NoteStatus;
import app.model2.OrderDraft;
import app.model2.Payment;
import app.model2.Product;
import app.model2.Profile;
import app.model2.Receipt;
import app.model2.RouteEntry;
import app.model2.Ticket;
import app.model2.Ticket2;
import app.model2.TravelStop;
import app.model2.VisibilityState;

/**
 * Implements each RealmProxyMediator hook for the same 21 model classes, and every method tests
 * them in one order, NoteStatus first and Category last. The only field is the static class set,
 * so each call works purely from its arguments and a single instance can serve any number of
 * realms and threads without holding per-call data.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds every model class this mediator serves. getModelClasses hands out this exact object.
     * Because it is wrapped by Collections.unmodifiableSet, any attempt by a caller to add or
     * remove a class throws UnsupportedOperationException instead of changing the set.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet rounds the capacity of 21 up to a 32-slot table whose 0.75 load threshold is 24,
        // so the 21 adds below fit without any rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(21);
        // HashSet keeps no order, so the order of these adds has no effect. What must hold is that
        // this set, getExpectedObjectSchemaInfoMap and every if/else chain below name the same 21
        // classes; otherwise a class would be reported as a model yet fail with the missing-proxy
        // exception when used.
        modelClasses.add(NoteStatus.class);
        modelClasses.add(ItemCounter.class);
        modelClasses.add(TravelStop.class);
        modelClasses.add(RouteEntry.class);
        modelClasses.add(Ticket2.class);
        modelClasses.add(VisibilityState.class);
        modelClasses.add(Memo.class);
        modelClasses.add(Ticket.class);
        modelClasses.add(Discount.class);
        modelClasses.add(Product.class);
        modelClasses.add(Receipt.class);
        modelClasses.add(Contact.class);
        modelClasses.add(Profile.class);
        modelClasses.add(Counter.class);
        modelClasses.add(Basket.class);
        modelClasses.add(Address2.class);
        modelClasses.add(Payment.class);
        modelClasses.add(Coupon.class);
        modelClasses.add(CartItem.class);
        modelClasses.add(OrderDraft.class);
        modelClasses.add(Category.class);
        // The field is assigned only after the last add, inside the static initializer, so no
        // reader can see a partly filled set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Does no setup; each method takes what it needs from its parameters or from the static set.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns a managed counterpart of realmObject in realm. In the inline branches, a live object
     * already managed by a realm at the same path on the same thread comes back unchanged. Any
     * other input is written as a new row, or, for Ticket2 and Contact with update set, written
     * over the row holding the same primary key. cache maps each source object to the proxy made
     * for it within this call tree, so an object reached twice yields one row. flags is passed
     * unchanged to every builder and helper.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel realmObject, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        Class clazz = (realmObject instanceof RealmObjectProxy)
                ? realmObject.getClass().getSuperclass()
                : realmObject.getClass();

        // NoteStatus has no primary key, so update is never read in this branch. A source not
        // already managed here is looked up in cache and, on a miss, becomes a new row.
        if (clazz.equals(NoteStatus.class)) {
            // The schema's column info is cast to the same type createColumnInfo builds for
            // NoteStatus. The two must stay paired, or this cast throws ClassCastException before
            // anything is written.
            r2_2 columnInfo = (r2_2) realm.getSchema().getColumnInfo(NoteStatus.class);
            NoteStatus realmObjectSource = (NoteStatus) realmObject;
            NoteStatus proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = s2_2.o;
            // Only live proxies can short-circuit here. An unmanaged NoteStatus or a frozen proxy
            // skips this block and goes on to the cache lookup, and on a miss to a new row, even
            // when it came from this very file.
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                // A proxy whose state holds no realm is treated like an unmanaged object and goes
                // on to be copied.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Thread ids are compared before paths. An object that belongs to a Realm on
                    // another thread is therefore refused with IllegalArgumentException, even when
                    // both Realms open the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same path means the object already lives in this realm. It
                    // is returned as it is, no row is written, and nothing is added to cache.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A hit means this source object was copied earlier in the same call tree. The proxy
            // made then is returned, so two references to one source end as one row rather than
            // two.
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (NoteStatus) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (NoteStatus) cachedProxyObject;
                } else {
                    // Create path: the builder collects each field value from the source's
                    // getters, then createNewObject inserts the complete row in one step and
                    // returns the row the new proxy will wrap.
                    final Table table = realm.getTable(NoteStatus.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getNote());
                    builder.addBoolean(columnInfo.f, realmObjectSource.getUrgent());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(NoteStatus.class);
                    // Realm, row and column info are placed in the object context right before the
                    // proxy is constructed, in the same set, construct, clear order newInstance
                    // uses. The context is cleared right after, so it does not keep this row.
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final NoteStatus noteStatusProxy = new s2_2();
                    objectContext2.clear();
                    // Storing the proxy under its source lets any later reference to the same
                    // source in this call tree take the cache branch above instead of writing a
                    // second row.
                    cache.put(realmObjectSource, noteStatusProxy);
                    proxyObject = noteStatusProxy;
                }

            }
            // clazz is NoteStatus here and the new proxy's type is assignable to it, so this cast
            // does not fail.
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(ItemCounter.class)) {
            p2_2 columnInfo = (p2_2) realm.getSchema().getColumnInfo(ItemCounter.class);
            ItemCounter realmObjectSource = (ItemCounter) realmObject;
            ItemCounter proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = q2_2.n;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (ItemCounter) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (ItemCounter) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(ItemCounter.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, realmObjectSource.getCount());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(ItemCounter.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final ItemCounter itemCounterProxy = new q2_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, itemCounterProxy);
                    proxyObject = itemCounterProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(TravelStop.class)) {
            n2_2 columnInfo = (n2_2) realm.getSchema().getColumnInfo(TravelStop.class);
            return (RealmModel) clazz.cast(o2_2.s2(realm, columnInfo, (TravelStop) realmObject, cache, flags));
        } else if (clazz.equals(RouteEntry.class)) {
            k2_2 columnInfo = (k2_2) realm.getSchema().getColumnInfo(RouteEntry.class);
            return (RealmModel) clazz.cast(l2_2.p2(realm, columnInfo, (RouteEntry) realmObject, update, cache, flags));
        } else if (clazz.equals(Ticket2.class)) {
            h2_2 columnInfo = (h2_2) realm.getSchema().getColumnInfo(Ticket2.class);
            Ticket2 realmObjectSource = (Ticket2) realmObject;
            Ticket2 proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.T;
            // The reuse and thread checks match NoteStatus and run before any key lookup. A
            // same-realm proxy is therefore returned without touching the table, even when update
            // is set.
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Ticket2) cacheObject;
            } else {
                // Stays null unless update is true and a row with the same ticket id is found.
                i2_2 existingProxy;
                // The key lookup happens only when the caller asked for update. With update false
                // the branch goes straight to the create path below.
                if (update) {
                    final Table table = realm.getTable(Ticket2.class);
                    final long pkColumnKey = columnInfo.e;
                    final int primaryKeyValue = realmObjectSource.getTicketId();
                    // nativeFindFirstInt searches the key column for the source's ticket id and
                    // returns -1 when no row has it. For example, an id of 42 that is not yet
                    // stored gives -1, and this call becomes a plain insert.
                    long objKey = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, primaryKeyValue);
                    if (objKey == -1L) {
                        existingProxy = null;
                        // Clearing update sends the second if below down the create path. Without
                        // it, the builder would be asked to overwrite a row that does not exist,
                        // and existingProxy would be null.
                        update = false;
                    } else {
                        // The found row is wrapped while the object context is set, and the
                        // context is cleared in finally, so it is reset even if the proxy
                        // constructor throws.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                            existingProxy = new i2_2();
                            // The proxy is cached before the fields are rewritten, so later
                            // references to this same source in the call tree resolve to the
                            // existing row.
                            cache.put(realmObjectSource, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // Update path: all thirty columns are sent, including the key with the same value
                // that located the row. updateExistingTopLevelObject then writes them onto that
                // object instead of inserting a new one.
                if (update) {
                    final Table table = realm.getTable(Ticket2.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, realmObjectSource.getTicketId());
                    builder.addString(columnInfo.f, realmObjectSource.getName());
                    builder.addString(columnInfo.g, realmObjectSource.getEmail());
                    builder.addString(columnInfo.h, realmObjectSource.getPhone());
                    builder.addString(columnInfo.i, realmObjectSource.getAddress());
                    builder.addString(columnInfo.j, realmObjectSource.getZipCode());
                    builder.addString(columnInfo.k, realmObjectSource.getCity());
                    builder.addString(columnInfo.l, realmObjectSource.getCountry());
                    builder.addDouble(columnInfo.m, realmObjectSource.getLongitude());
                    builder.addDouble(columnInfo.n, realmObjectSource.getLatitude());
                    builder.addBoolean(columnInfo.o, realmObjectSource.isReserved());
                    builder.addBoolean(columnInfo.p, realmObjectSource.isPaid());
                    builder.addBoolean(columnInfo.q, realmObjectSource.isCheckedIn());
                    builder.addBoolean(columnInfo.r, realmObjectSource.isRefundable());
                    builder.addBoolean(columnInfo.s, realmObjectSource.isTransferable());
                    builder.addBoolean(columnInfo.t, realmObjectSource.isUpgraded());
                    // The features string list goes to the builder as one value rather than
                    // element by element.
                    builder.addStringList(columnInfo.u, realmObjectSource.getFeatures());
                    builder.addInteger(columnInfo.v, realmObjectSource.getStartTime());
                    builder.addDate(columnInfo.w, realmObjectSource.getCreatedAt());
                    builder.addString(columnInfo.x, realmObjectSource.getBookingCode());
                    builder.addString(columnInfo.y, realmObjectSource.getOrigin());
                    builder.addString(columnInfo.z, realmObjectSource.getDestination());
                    builder.addString(columnInfo.A, realmObjectSource.getBoardingTime());
                    builder.addString(columnInfo.B, realmObjectSource.getSeatNumber());
                    builder.addString(columnInfo.C, realmObjectSource.getCarNumber());
                    builder.addBoolean(columnInfo.D, realmObjectSource.isOwner());
                    builder.addString(columnInfo.E, realmObjectSource.getSeatStatus());
                    builder.addString(columnInfo.F, realmObjectSource.getDistance());
                    builder.addString(columnInfo.G, realmObjectSource.getTicketType());
                    builder.addString(columnInfo.H, realmObjectSource.getNote());
                    builder.updateExistingTopLevelObject();
                    // Returns the proxy made for the existing row during the lookup; this path
                    // constructs no new proxy.
                    proxyObject = existingProxy;
                } else {
                    // Create path, taken when update was false from the start or the key was not
                    // found. It sends the same thirty columns in the same order as the update
                    // path, so any change to Ticket2's fields must be made in both lists.
                    final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                    if (cachedProxyObject != null) {
                        proxyObject = (Ticket2) cachedProxyObject;
                    } else {
                        final Table table = realm.getTable(Ticket2.class);
                        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.e, realmObjectSource.getTicketId());
                        builder.addString(columnInfo.f, realmObjectSource.getName());
                        builder.addString(columnInfo.g, realmObjectSource.getEmail());
                        builder.addString(columnInfo.h, realmObjectSource.getPhone());
                        builder.addString(columnInfo.i, realmObjectSource.getAddress());
                        builder.addString(columnInfo.j, realmObjectSource.getZipCode());
                        builder.addString(columnInfo.k, realmObjectSource.getCity());
                        builder.addString(columnInfo.l, realmObjectSource.getCountry());
                        builder.addDouble(columnInfo.m, realmObjectSource.getLongitude());
                        builder.addDouble(columnInfo.n, realmObjectSource.getLatitude());
                        builder.addBoolean(columnInfo.o, realmObjectSource.isReserved());
                        builder.addBoolean(columnInfo.p, realmObjectSource.isPaid());
                        builder.addBoolean(columnInfo.q, realmObjectSource.isCheckedIn());
                        builder.addBoolean(columnInfo.r, realmObjectSource.isRefundable());
                        builder.addBoolean(columnInfo.s, realmObjectSource.isTransferable());
                        builder.addBoolean(columnInfo.t, realmObjectSource.isUpgraded());
                        builder.addStringList(columnInfo.u, realmObjectSource.getFeatures());
                        builder.addInteger(columnInfo.v, realmObjectSource.getStartTime());
                        builder.addDate(columnInfo.w, realmObjectSource.getCreatedAt());
                        builder.addString(columnInfo.x, realmObjectSource.getBookingCode());
                        builder.addString(columnInfo.y, realmObjectSource.getOrigin());
                        builder.addString(columnInfo.z, realmObjectSource.getDestination());
                        builder.addString(columnInfo.A, realmObjectSource.getBoardingTime());
                        builder.addString(columnInfo.B, realmObjectSource.getSeatNumber());
                        builder.addString(columnInfo.C, realmObjectSource.getCarNumber());
                        builder.addBoolean(columnInfo.D, realmObjectSource.isOwner());
                        builder.addString(columnInfo.E, realmObjectSource.getSeatStatus());
                        builder.addString(columnInfo.F, realmObjectSource.getDistance());
                        builder.addString(columnInfo.G, realmObjectSource.getTicketType());
                        builder.addString(columnInfo.H, realmObjectSource.getNote());
                        // The new row carries the source's ticket id in its key column, because
                        // the id was added to the builder like any other field.
                        final UncheckedRow row = builder.createNewObject();
                        final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                        final RealmSchema schema = realm.getSchema();
                        final ColumnInfo objectColumnInfo = schema.getColumnInfo(Ticket2.class);
                        objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                        final i2_2 ticket2Proxy = new i2_2();
                        objectContext2.clear();
                        // Caching happens only after the proxy exists. On this path the source was
                        // not found in cache by either lookup above, so this is its first entry.
                        cache.put(realmObjectSource, ticket2Proxy);
                        proxyObject = ticket2Proxy;
                    }
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(VisibilityState.class)) {
            f2_2 columnInfo = (f2_2) realm.getSchema().getColumnInfo(VisibilityState.class);
            VisibilityState realmObjectSource = (VisibilityState) realmObject;
            VisibilityState proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.o;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (VisibilityState) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (VisibilityState) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(VisibilityState.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addBoolean(columnInfo.e, realmObjectSource.getActive());
                    builder.addBoolean(columnInfo.f, realmObjectSource.getVisible());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(VisibilityState.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final VisibilityState visibilityStateProxy = new g2_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, visibilityStateProxy);
                    proxyObject = visibilityStateProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Memo.class)) {
            d2_2 columnInfo = (d2_2) realm.getSchema().getColumnInfo(Memo.class);
            Memo realmObjectSource = (Memo) realmObject;
            Memo proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.o;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Memo) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Memo) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Memo.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getSubject());
                    builder.addString(columnInfo.f, realmObjectSource.getBody());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Memo.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final Memo memoProxy = new e2_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, memoProxy);
                    proxyObject = memoProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Ticket.class)) {
            b2_2 columnInfo = (b2_2) realm.getSchema().getColumnInfo(Ticket.class);
            return (RealmModel) clazz.cast(c2_2.q2(realm, columnInfo, (Ticket) realmObject, cache, flags));
        } else if (clazz.equals(Discount.class)) {
            z1_2 columnInfo = (z1_2) realm.getSchema().getColumnInfo(Discount.class);
            return (RealmModel) clazz.cast(a2_2.u2(realm, columnInfo, (Discount) realmObject, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            w1_2 columnInfo = (w1_2) realm.getSchema().getColumnInfo(Product.class);
            return (RealmModel) clazz.cast(x1_2.r2(realm, columnInfo, (Product) realmObject, update, cache, flags));
        } else if (clazz.equals(Receipt.class)) {
            u1_2 columnInfo = (u1_2) realm.getSchema().getColumnInfo(Receipt.class);
            return (RealmModel) clazz.cast(v1_2.w2(realm, columnInfo, (Receipt) realmObject, update, cache, flags));
        } else if (clazz.equals(Contact.class)) {
            s1_2 columnInfo = (s1_2) realm.getSchema().getColumnInfo(Contact.class);
            Contact realmObjectSource = (Contact) realmObject;
            Contact proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = t1_2.p;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Contact) cacheObject;
            } else {
                // Stays null unless update is true and a Contact with the same email is found.
                Contact existingProxy;
                if (update) {
                    final Table table = realm.getTable(Contact.class);
                    final long pkColumnKey = columnInfo.e;
                    final String primaryKeyValue = realmObjectSource.getEmail();
                    long objKey;
                    // A null email is looked up with nativeFindFirstNull, and any other value with
                    // nativeFindFirstString. Both return -1 when no row matches, for example an
                    // email that is not yet stored, and update is then cleared just as for
                    // Ticket2.
                    if (primaryKeyValue == null) {
                        objKey = Table.nativeFindFirstNull(table.getNativePtr(), pkColumnKey);
                    } else {
                        objKey = Table.nativeFindFirstString(table.getNativePtr(), pkColumnKey, primaryKeyValue);
                    }
                    if (objKey == -1L) {
                        existingProxy = null;
                        update = false;
                    } else {
                        try {
                            // As with Ticket2, the existing row is wrapped with the context set
                            // and cleared in finally, then cached under the source before any
                            // field is rewritten.
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                            existingProxy = new t1_2();
                            cache.put(realmObjectSource, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // Update path: email, phone and fax are written onto the found row. Email is sent
                // again unchanged because it is the key that found the row.
                if (update) {
                    final Table table = realm.getTable(Contact.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getEmail());
                    builder.addString(columnInfo.f, realmObjectSource.getPhone());
                    builder.addString(columnInfo.g, realmObjectSource.getFax());
                    builder.updateExistingTopLevelObject();
                    proxyObject = existingProxy;
                } else {
                    // Create path for a Contact whose email was not found, or when update was
                    // false. It writes the same three columns in the same order as the update
                    // path.
                    final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                    if (cachedProxyObject != null) {
                        proxyObject = (Contact) cachedProxyObject;
                    } else {
                        final Table table = realm.getTable(Contact.class);
                        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, realmObjectSource.getEmail());
                        builder.addString(columnInfo.f, realmObjectSource.getPhone());
                        builder.addString(columnInfo.g, realmObjectSource.getFax());
                        final UncheckedRow row = builder.createNewObject();
                        final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                        final RealmSchema schema = realm.getSchema();
                        final ColumnInfo objectColumnInfo = schema.getColumnInfo(Contact.class);
                        objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                        final Contact contactProxy = new t1_2();
                        objectContext2.clear();
                        cache.put(realmObjectSource, contactProxy);
                        proxyObject = contactProxy;
                    }
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Profile.class)) {
            q1_2 columnInfo = (q1_2) realm.getSchema().getColumnInfo(Profile.class);
            return (RealmModel) clazz.cast(r1_2.y2(realm, columnInfo, (Profile) realmObject, cache, flags));
        } else if (clazz.equals(Counter.class)) {
            n1_2 columnInfo = (n1_2) realm.getSchema().getColumnInfo(Counter.class);
            Counter realmObjectSource = (Counter) realmObject;
            Counter proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.n;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Counter) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Counter) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Counter.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, realmObjectSource.getCount());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Counter.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final o1_2 counterProxy = new o1_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, counterProxy);
                    proxyObject = counterProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Basket.class)) {
            l1_2 columnInfo = (l1_2) realm.getSchema().getColumnInfo(Basket.class);
            Basket realmObjectSource = (Basket) realmObject;
            Basket proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = m1_2.r;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Basket) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Basket) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Basket.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, realmObjectSource.getQuantity());
                    builder.addStringList(columnInfo.f, realmObjectSource.getItems());
                    builder.addStringList(columnInfo.g, realmObjectSource.getDiscounts());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Basket.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final Basket basketProxy = new m1_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, basketProxy);
                    proxyObject = basketProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Address2.class)) {
            i1_2 columnInfo = (i1_2) realm.getSchema().getColumnInfo(Address2.class);
            return (RealmModel) clazz.cast(j1_2.o2(realm, columnInfo, (Address2) realmObject, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            g1 columnInfo = (g1) realm.getSchema().getColumnInfo(Payment.class);
            Payment realmObjectSource = (Payment) realmObject;
            Payment proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = h1_2.r;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Payment) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Payment) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Payment.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getBrand());
                    builder.addString(columnInfo.f, realmObjectSource.getLastDigits());
                    builder.addBoolean(columnInfo.g, realmObjectSource.isExpired());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Payment.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final h1_2 paymentProxy = new h1_2();
                    objectContext2.clear();
                    // Cached before the history list is walked, so any lookup of this Payment
                    // during the walk finds this proxy instead of creating a second row.
                    cache.put(realmObjectSource, paymentProxy);
                    // A null history leaves the new row's list untouched. An empty one is cleared
                    // and gets nothing added.
                    final RealmList<Address2> historyList = realmObjectSource.getHistory();
                    if (historyList != null) {
                        final RealmList<Address2> historyRealmList = paymentProxy.getHistory();
                        // Clearing first makes the managed list match the source in content and
                        // order. For example, a source of [a, b] yields exactly two entries, a
                        // then b.
                        historyRealmList.clear();
                        for (int i = 0; i < historyList.size(); i++) {
                            final Address2 historyItem = historyList.get(i);
                            // Each element is looked up in cache first. A hit adds the proxy
                            // already made for it; a miss copies it through j1_2.o2 with the
                            // Address2 column info, without forwarding update.
                            final Address2 cacheItem = (Address2) cache.get(historyItem);
                            if (cacheItem != null) {
                                historyRealmList.add(cacheItem);
                            } else {
                                historyRealmList.add(j1_2.o2(realm, (i1_2) schema.getColumnInfo(Address2.class), historyItem, cache, flags));
                            }
                        }
                    }
                    proxyObject = paymentProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Coupon.class)) {
            e1_2 columnInfo = (e1_2) realm.getSchema().getColumnInfo(Coupon.class);
            Coupon realmObjectSource = (Coupon) realmObject;
            Coupon proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = f1_2.p;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Coupon) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Coupon) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Coupon.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getCouponId());
                    builder.addString(columnInfo.f, realmObjectSource.getCouponName());
                    builder.addString(columnInfo.g, realmObjectSource.getCouponCode());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Coupon.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final Coupon couponProxy = new f1_2();
                    objectContext2.clear();
                    cache.put(realmObjectSource, couponProxy);
                    proxyObject = couponProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(CartItem.class)) {
            b1_2 columnInfo = (b1_2) realm.getSchema().getColumnInfo(CartItem.class);
            return (RealmModel) clazz.cast(c1_2.o2(realm, columnInfo, (CartItem) realmObject, update, cache, flags));
        } else if (clazz.equals(OrderDraft.class)) {
            z0_2 columnInfo = (z0_2) realm.getSchema().getColumnInfo(OrderDraft.class);
            OrderDraft realmObjectSource = (OrderDraft) realmObject;
            OrderDraft proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = a1_2.z;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (OrderDraft) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (OrderDraft) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(OrderDraft.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, realmObjectSource.getGuestCount());
                    builder.addInteger(columnInfo.f, realmObjectSource.getStoreId());
                    builder.addString(columnInfo.g, realmObjectSource.getMemo());
                    builder.addString(columnInfo.h, realmObjectSource.getCustomerName());
                    builder.addString(columnInfo.i, realmObjectSource.getPhone());
                    builder.addInteger(columnInfo.j, realmObjectSource.getTotalPrice());
                    builder.addInteger(columnInfo.k, realmObjectSource.getTicketCount());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(OrderDraft.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final a1_2 orderDraftProxy = new a1_2();
                    objectContext2.clear();
                    // Cached before any of the three lists is walked, so a lookup of this
                    // OrderDraft during the walks finds this proxy.
                    cache.put(realmObjectSource, orderDraftProxy);
                    // cartItems elements not yet in cache are copied through c1_2.o2 with update
                    // forwarded, unlike the two Ticket lists that follow. A null source list
                    // leaves the new list as it is.
                    final RealmList<CartItem> cartItemsList = realmObjectSource.getCartItems();
                    if (cartItemsList != null) {
                        final RealmList<CartItem> cartItemsRealmList = orderDraftProxy.getCartItems();
                        cartItemsRealmList.clear();
                        for (int i = 0; i < cartItemsList.size(); i++) {
                            final CartItem cartItemsItem = cartItemsList.get(i);
                            final CartItem cacheItem = (CartItem) cache.get(cartItemsItem);
                            if (cacheItem != null) {
                                cartItemsRealmList.add(cacheItem);
                            } else {
                                cartItemsRealmList.add(c1_2.o2(realm, (b1_2) schema.getColumnInfo(CartItem.class), cartItemsItem, update, cache, flags));
                            }
                        }
                    }
                    // ticketList and couponList both hold Ticket and are copied one after the
                    // other by identical loops. Each list is cleared, then each element is taken
                    // from cache or copied through c2_2.q2 without update.
                    final RealmList<Ticket> ticketListList = realmObjectSource.getTicketList();
                    if (ticketListList != null) {
                        final RealmList<Ticket> ticketListRealmList = orderDraftProxy.getTicketList();
                        ticketListRealmList.clear();
                        for (int i = 0; i < ticketListList.size(); i++) {
                            final Ticket ticketListItem = ticketListList.get(i);
                            final Ticket cacheItem = (Ticket) cache.get(ticketListItem);
                            if (cacheItem != null) {
                                ticketListRealmList.add(cacheItem);
                            } else {
                                ticketListRealmList.add(c2_2.q2(realm, (b2_2) schema.getColumnInfo(Ticket.class), ticketListItem, cache, flags));
                            }
                        }
                    }
                    final RealmList<Ticket> couponListList = realmObjectSource.getCouponList();
                    if (couponListList != null) {
                        final RealmList<Ticket> couponListRealmList = orderDraftProxy.getCouponList();
                        couponListRealmList.clear();
                        for (int i = 0; i < couponListList.size(); i++) {
                            final Ticket couponListItem = couponListList.get(i);
                            final Ticket cacheItem = (Ticket) cache.get(couponListItem);
                            if (cacheItem != null) {
                                couponListRealmList.add(cacheItem);
                            } else {
                                couponListRealmList.add(c2_2.q2(realm, (b2_2) schema.getColumnInfo(Ticket.class), couponListItem, cache, flags));
                            }
                        }
                    }
                    proxyObject = orderDraftProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else if (clazz.equals(Category.class)) {
            x0_2 columnInfo = (x0_2) realm.getSchema().getColumnInfo(Category.class);
            Category realmObjectSource = (Category) realmObject;
            Category proxyObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = y0_2.u;
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            final RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cacheObject != null) {
                proxyObject = (Category) cacheObject;
            } else {
                final RealmObjectProxy cachedProxyObject = (RealmObjectProxy) cache.get(realmObjectSource);
                if (cachedProxyObject != null) {
                    proxyObject = (Category) cachedProxyObject;
                } else {
                    final Table table = realm.getTable(Category.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, realmObjectSource.getName());
                    builder.addString(columnInfo.f, realmObjectSource.getCode());
                    builder.addString(columnInfo.g, realmObjectSource.getUrl());
                    builder.addString(columnInfo.h, realmObjectSource.getText());
                    builder.addString(columnInfo.i, realmObjectSource.getNote());
                    builder.addBoolean(columnInfo.j, realmObjectSource.isEnabled());
                    final UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                    final RealmSchema schema = realm.getSchema();
                    final ColumnInfo objectColumnInfo = schema.getColumnInfo(Category.class);
                    objectContext2.set(realm, row, objectColumnInfo, false, Collections.<String>emptyList());
                    final y0_2 categoryProxy = new y0_2();
                    objectContext2.clear();
                    // Stored in cache before the items loop, for the same reason as Payment and
                    // OrderDraft.
                    cache.put(realmObjectSource, categoryProxy);
                    final RealmList<Receipt> itemsList = realmObjectSource.getItems();
                    if (itemsList != null) {
                        final RealmList<Receipt> itemsRealmList = categoryProxy.getItems();
                        itemsRealmList.clear();
                        for (int i = 0; i < itemsList.size(); i++) {
                            final Receipt itemsItem = itemsList.get(i);
                            final Receipt cacheItem = (Receipt) cache.get(itemsItem);
                            if (cacheItem != null) {
                                itemsRealmList.add(cacheItem);
                            } else {
                                // A Receipt not yet in cache is copied through v1_2.w2 with update
                                // forwarded, as in the top-level Receipt branch.
                                itemsRealmList.add(v1_2.w2(realm, (u1_2) schema.getColumnInfo(Receipt.class), itemsItem, update, cache, flags));
                            }
                        }
                    }
                    proxyObject = categoryProxy;
                }

            }
            return (RealmModel) clazz.cast(proxyObject);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the column info object for clazz from schemaInfo. Each class gets the same type the
     * other methods cast realm.getSchema().getColumnInfo to; for example NoteStatus gets r2_2 both
     * here and in copyOrUpdate. Changing one side alone therefore breaks those casts. An unknown
     * class throws the missing-proxy exception.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected before the chain, with a message saying a model class must be
        // given.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        } else {
            if (clazz.equals(NoteStatus.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = s2_2.o;
                return new r2_2(schemaInfo);
            } else if (clazz.equals(ItemCounter.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = q2_2.n;
                return new p2_2(schemaInfo);
            } else if (clazz.equals(TravelStop.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = o2_2.u;
                return new n2_2(schemaInfo);
            } else if (clazz.equals(RouteEntry.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = l2_2.u;
                return new k2_2(schemaInfo);
            } else if (clazz.equals(Ticket2.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.T;
                return new h2_2(schemaInfo);
            } else if (clazz.equals(VisibilityState.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.o;
                return new f2_2(schemaInfo);
            } else if (clazz.equals(Memo.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.o;
                return new d2_2(schemaInfo);
            } else if (clazz.equals(Ticket.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = c2_2.p;
                return new b2_2(schemaInfo);
            } else if (clazz.equals(Discount.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = a2_2.t;
                return new z1_2(schemaInfo);
            } else if (clazz.equals(Product.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = x1_2.X;
                return new w1_2(schemaInfo);
            } else if (clazz.equals(Receipt.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = v1_2.v;
                return new u1_2(schemaInfo);
            } else if (clazz.equals(Contact.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = t1_2.p;
                return new s1_2(schemaInfo);
            } else if (clazz.equals(Profile.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = r1_2.u;
                return new q1_2(schemaInfo);
            } else if (clazz.equals(Counter.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.n;
                return new n1_2(schemaInfo);
            } else if (clazz.equals(Basket.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = m1_2.r;
                return new l1_2(schemaInfo);
            } else if (clazz.equals(Address2.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = j1_2.p;
                return new i1_2(schemaInfo);
            } else if (clazz.equals(Payment.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = h1_2.r;
                return new g1(schemaInfo);
            } else if (clazz.equals(Coupon.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = f1_2.p;
                return new e1_2(schemaInfo);
            } else if (clazz.equals(CartItem.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = c1_2.y;
                return new b1_2(schemaInfo);
            } else if (clazz.equals(OrderDraft.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = a1_2.z;
                return new z0_2(schemaInfo);
            } else if (clazz.equals(Category.class)) {
                OsObjectSchemaInfo expectedObjectSchemaInfo = y0_2.u;
                return new x0_2(schemaInfo);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Returns an unmanaged model instance holding the current field values of a managed object.
     * realmObject must be a proxy: an unmanaged instance would resolve to its parent class and,
     * unless that class is listed, end in the missing-proxy exception. cache maps each source to a
     * CacheData of (minDepth, copy). This method always works at depth 0, and list elements are
     * passed on at depth 1.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // obj is a generated proxy, so its superclass is the model class
        Class clazz = realmObject.getClass().getSuperclass();

        // The requested depth here is 0. A cached entry with minDepth 0 or less is returned as is.
        // An entry recorded deeper, for example minDepth 1 from an earlier list walk, is reused
        // but filled again and lowered to 0. With no entry, a fresh copy is made.
        if (clazz.equals(NoteStatus.class)) {
            NoteStatus realmObjectSource = (NoteStatus) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = s2_2.o;
            NoteStatus unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                // The new copy is registered at depth 0 before its fields are set, so a lookup of
                // this source while they are being copied returns this same instance.
                unmanagedObject = new NoteStatus();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                // minDepth 0 means this source was already copied in full at top level in this
                // run, so returning the cached copy avoids filling it twice.
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((NoteStatus) cachedObjectData.object);
                }
                unmanagedObject = (NoteStatus) cachedObjectData.object;
                // Lowering to 0 records that this copy is now filled from the top level, so the
                // next request for it takes the early return above.
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            // Fields are copied from getter to setter one by one, so the copy holds values and no
            // link to the managed row.
            unmanagedObject.setNote(realmObjectSource.getNote());
            unmanagedObject.setUrgent(realmObjectSource.getUrgent());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ItemCounter.class)) {
            ItemCounter realmObjectSource = (ItemCounter) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = q2_2.n;
            ItemCounter unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new ItemCounter();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((ItemCounter) cachedObjectData.object);
                }
                unmanagedObject = (ItemCounter) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCount(realmObjectSource.getCount());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(TravelStop.class)) {
            TravelStop realmObjectSource = (TravelStop) realmObject;
            return (RealmModel) clazz.cast(o2_2.t2(realmObjectSource, 0, cache));
        } else if (clazz.equals(RouteEntry.class)) {
            RouteEntry realmObjectSource = (RouteEntry) realmObject;
            return (RealmModel) clazz.cast(l2_2.q2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Ticket2.class)) {
            Ticket2 realmObjectSource = (Ticket2) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.T;
            Ticket2 unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Ticket2();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Ticket2) cachedObjectData.object);
                }
                unmanagedObject = (Ticket2) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setTicketId(realmObjectSource.getTicketId());
            unmanagedObject.setName(realmObjectSource.getName());
            unmanagedObject.setEmail(realmObjectSource.getEmail());
            unmanagedObject.setPhone(realmObjectSource.getPhone());
            unmanagedObject.setAddress(realmObjectSource.getAddress());
            unmanagedObject.setZipCode(realmObjectSource.getZipCode());
            unmanagedObject.setCity(realmObjectSource.getCity());
            unmanagedObject.setCountry(realmObjectSource.getCountry());
            unmanagedObject.setLongitude(realmObjectSource.getLongitude());
            unmanagedObject.setLatitude(realmObjectSource.getLatitude());
            unmanagedObject.setReserved(realmObjectSource.isReserved());
            unmanagedObject.setPaid(realmObjectSource.isPaid());
            unmanagedObject.setCheckedIn(realmObjectSource.isCheckedIn());
            unmanagedObject.setRefundable(realmObjectSource.isRefundable());
            unmanagedObject.setTransferable(realmObjectSource.isTransferable());
            unmanagedObject.setUpgraded(realmObjectSource.isUpgraded());
            // A new RealmList is set before addAll, so the copy gets its own list filled with the
            // source's strings and does not share the managed list.
            unmanagedObject.setFeatures(new RealmList<String>());
            unmanagedObject.getFeatures().addAll(realmObjectSource.getFeatures());
            unmanagedObject.setStartTime(realmObjectSource.getStartTime());
            unmanagedObject.setCreatedAt(realmObjectSource.getCreatedAt());
            unmanagedObject.setBookingCode(realmObjectSource.getBookingCode());
            unmanagedObject.setOrigin(realmObjectSource.getOrigin());
            unmanagedObject.setDestination(realmObjectSource.getDestination());
            unmanagedObject.setBoardingTime(realmObjectSource.getBoardingTime());
            unmanagedObject.setSeatNumber(realmObjectSource.getSeatNumber());
            unmanagedObject.setCarNumber(realmObjectSource.getCarNumber());
            unmanagedObject.setOwner(realmObjectSource.isOwner());
            unmanagedObject.setSeatStatus(realmObjectSource.getSeatStatus());
            unmanagedObject.setDistance(realmObjectSource.getDistance());
            unmanagedObject.setTicketType(realmObjectSource.getTicketType());
            unmanagedObject.setNote(realmObjectSource.getNote());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(VisibilityState.class)) {
            VisibilityState realmObjectSource = (VisibilityState) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.o;
            VisibilityState unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new VisibilityState();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((VisibilityState) cachedObjectData.object);
                }
                unmanagedObject = (VisibilityState) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setActive(realmObjectSource.getActive());
            unmanagedObject.setVisible(realmObjectSource.getVisible());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Memo.class)) {
            Memo realmObjectSource = (Memo) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.o;
            Memo unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Memo();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Memo) cachedObjectData.object);
                }
                unmanagedObject = (Memo) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setSubject(realmObjectSource.getSubject());
            unmanagedObject.setBody(realmObjectSource.getBody());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Ticket.class)) {
            Ticket realmObjectSource = (Ticket) realmObject;
            return (RealmModel) clazz.cast(c2_2.r2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Discount.class)) {
            Discount realmObjectSource = (Discount) realmObject;
            return (RealmModel) clazz.cast(a2_2.v2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Product.class)) {
            Product realmObjectSource = (Product) realmObject;
            return (RealmModel) clazz.cast(x1_2.s2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Receipt.class)) {
            Receipt realmObjectSource = (Receipt) realmObject;
            return (RealmModel) clazz.cast(v1_2.x2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Contact.class)) {
            Contact realmObjectSource = (Contact) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = t1_2.p;
            Contact unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Contact();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Contact) cachedObjectData.object);
                }
                unmanagedObject = (Contact) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setEmail(realmObjectSource.getEmail());
            unmanagedObject.setPhone(realmObjectSource.getPhone());
            unmanagedObject.setFax(realmObjectSource.getFax());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Profile.class)) {
            Profile realmObjectSource = (Profile) realmObject;
            return (RealmModel) clazz.cast(r1_2.z2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Counter.class)) {
            Counter realmObjectSource = (Counter) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.n;
            Counter unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Counter();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Counter) cachedObjectData.object);
                }
                unmanagedObject = (Counter) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCount(realmObjectSource.getCount());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Basket.class)) {
            Basket realmObjectSource = (Basket) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = m1_2.r;
            Basket unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Basket();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Basket) cachedObjectData.object);
                }
                unmanagedObject = (Basket) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setQuantity(realmObjectSource.getQuantity());
            unmanagedObject.setItems(new RealmList<String>());
            unmanagedObject.getItems().addAll(realmObjectSource.getItems());
            unmanagedObject.setDiscounts(new RealmList<String>());
            unmanagedObject.getDiscounts().addAll(realmObjectSource.getDiscounts());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Address2.class)) {
            Address2 realmObjectSource = (Address2) realmObject;
            return (RealmModel) clazz.cast(j1_2.p2(realmObjectSource, 0, cache));
        } else if (clazz.equals(Payment.class)) {
            Payment realmObjectSource = (Payment) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = h1_2.r;
            Payment unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Payment();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Payment) cachedObjectData.object);
                }
                unmanagedObject = (Payment) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setBrand(realmObjectSource.getBrand());
            unmanagedObject.setLastDigits(realmObjectSource.getLastDigits());
            unmanagedObject.setExpired(realmObjectSource.isExpired());
            final RealmList<Address2> proxyListHistory = realmObjectSource.getHistory();
            // The new list is attached to the copy before it is filled.
            final RealmList<Address2> managedListHistory = new RealmList<Address2>();
            unmanagedObject.setHistory(managedListHistory);
            // size() is called on the source list directly, so getHistory must not return null
            // here. The loop keeps the source order.
            final int itemHistorySize = proxyListHistory.size();
            for (int i = 0; i < itemHistorySize; i++) {
                final Address2 item = proxyListHistory.get(i);
                final Address2 unmanagedItem = j1_2.p2(item, 1, cache);
                managedListHistory.add(unmanagedItem);
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Coupon.class)) {
            Coupon realmObjectSource = (Coupon) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = f1_2.p;
            Coupon unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Coupon();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Coupon) cachedObjectData.object);
                }
                unmanagedObject = (Coupon) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setCouponId(realmObjectSource.getCouponId());
            unmanagedObject.setCouponName(realmObjectSource.getCouponName());
            unmanagedObject.setCouponCode(realmObjectSource.getCouponCode());

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(CartItem.class)) {
            CartItem realmObjectSource = (CartItem) realmObject;
            return (RealmModel) clazz.cast(c1_2.p2(realmObjectSource, 0, cache));
        } else if (clazz.equals(OrderDraft.class)) {
            OrderDraft realmObjectSource = (OrderDraft) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = a1_2.z;
            OrderDraft unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new OrderDraft();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((OrderDraft) cachedObjectData.object);
                }
                unmanagedObject = (OrderDraft) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setGuestCount(realmObjectSource.getGuestCount());
            unmanagedObject.setStoreId(realmObjectSource.getStoreId());
            unmanagedObject.setMemo(realmObjectSource.getMemo());
            unmanagedObject.setCustomerName(realmObjectSource.getCustomerName());
            unmanagedObject.setPhone(realmObjectSource.getPhone());
            unmanagedObject.setTotalPrice(realmObjectSource.getTotalPrice());
            unmanagedObject.setTicketCount(realmObjectSource.getTicketCount());
            final RealmList<CartItem> proxyListCartItems = realmObjectSource.getCartItems();
            final RealmList<CartItem> managedListCartItems = new RealmList<CartItem>();
            unmanagedObject.setCartItems(managedListCartItems);
            // As with Payment's history, each source list must be non-null because size() is read
            // from it directly.
            final int itemCartItemsSize = proxyListCartItems.size();
            for (int i = 0; i < itemCartItemsSize; i++) {
                final CartItem item = proxyListCartItems.get(i);
                final CartItem unmanagedItem = c1_2.p2(item, 1, cache);
                managedListCartItems.add(unmanagedItem);
            }
            final RealmList<Ticket> proxyListTicketList = realmObjectSource.getTicketList();
            final RealmList<Ticket> managedListTicketList = new RealmList<Ticket>();
            unmanagedObject.setTicketList(managedListTicketList);
            final int itemTicketListSize = proxyListTicketList.size();
            for (int i = 0; i < itemTicketListSize; i++) {
                final Ticket item = proxyListTicketList.get(i);
                final Ticket unmanagedItem = c2_2.r2(item, 1, cache);
                managedListTicketList.add(unmanagedItem);
            }
            final RealmList<Ticket> proxyListCouponList = realmObjectSource.getCouponList();
            final RealmList<Ticket> managedListCouponList = new RealmList<Ticket>();
            unmanagedObject.setCouponList(managedListCouponList);
            final int itemCouponListSize = proxyListCouponList.size();
            for (int i = 0; i < itemCouponListSize; i++) {
                final Ticket item = proxyListCouponList.get(i);
                final Ticket unmanagedItem = c2_2.r2(item, 1, cache);
                managedListCouponList.add(unmanagedItem);
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(Category.class)) {
            Category realmObjectSource = (Category) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = y0_2.u;
            Category unmanagedObject;
            RealmObjectProxy.CacheData cachedObjectData = (RealmObjectProxy.CacheData) cache.get(realmObjectSource);
            if (cachedObjectData == null) {
                unmanagedObject = new Category();
                cache.put(realmObjectSource, new RealmObjectProxy.CacheData(0, unmanagedObject));
            } else {
                if (cachedObjectData.minDepth <= 0) {
                    return (RealmModel) clazz.cast((Category) cachedObjectData.object);
                }
                unmanagedObject = (Category) cachedObjectData.object;
                cachedObjectData.minDepth = 0;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setName(realmObjectSource.getName());
            unmanagedObject.setCode(realmObjectSource.getCode());
            unmanagedObject.setUrl(realmObjectSource.getUrl());
            unmanagedObject.setText(realmObjectSource.getText());
            unmanagedObject.setNote(realmObjectSource.getNote());
            unmanagedObject.setEnabled(realmObjectSource.isEnabled());
            final RealmList<Receipt> proxyListItems = realmObjectSource.getItems();
            final RealmList<Receipt> managedListItems = new RealmList<Receipt>();
            unmanagedObject.setItems(managedListItems);
            final int itemItemsSize = proxyListItems.size();
            for (int i = 0; i < itemItemsSize; i++) {
                final Receipt item = proxyListItems.get(i);
                final Receipt unmanagedItem = v1_2.x2(item, 1, cache);
                managedListItems.add(unmanagedItem);
            }

            return (RealmModel) clazz.cast(unmanagedObject);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a stored class name to its model class. The pairs are the inverse of
     * getSimpleClassNameImpl: "CartInfo" gives OrderDraft, and OrderDraft gives "CartInfo". Both
     * chains must change together, or lookups by name and by class disagree.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // An empty name is rejected like null, with NullPointerException rather than the
        // RealmException used for unknown names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are compared with equals, so matching is exact and case-sensitive; for example
        // "cartinfo" would fall through to the RealmException.
        if (className.equals("User")) {
            return NoteStatus.class;
        } else if (className.equals("TopInfoRemoved")) {
            return ItemCounter.class;
        } else if (className.equals("SubmenuMaster")) {
            return TravelStop.class;
        } else if (className.equals("SubmenuInfoMaster")) {
            return RouteEntry.class;
        } else if (className.equals("StoreMaster")) {
            return Ticket2.class;
        } else if (className.equals("SettingMaster")) {
            return VisibilityState.class;
        } else if (className.equals("SaleTypeMaster")) {
            return Memo.class;
        } else if (className.equals("Reward")) {
            return Ticket.class;
        } else if (className.equals("MenuSubCategoryMaster")) {
            return Discount.class;
        } else if (className.equals("MenuMaster")) {
            return Product.class;
        } else if (className.equals("MenuCategoryMaster")) {
            return Receipt.class;
        } else if (className.equals("MenuCategoryInfoMaster")) {
            return Contact.class;
        } else if (className.equals("InfoContents")) {
            return Profile.class;
        } else if (className.equals("FavoriteStore")) {
            return Counter.class;
        } else if (className.equals("FavoriteMenu")) {
            return Basket.class;
        } else if (className.equals("FacilityMaster")) {
            return Address2.class;
        } else if (className.equals("FacilityCategoryMaster")) {
            return Payment.class;
        } else if (className.equals("DayPartMaster")) {
            return Coupon.class;
        } else if (className.equals("CartItem")) {
            return CartItem.class;
        } else if (className.equals("CartInfo")) {
            return OrderDraft.class;
        } else if (className.equals("BrandMaster")) {
            return Category.class;
        } else {
            // The message embeds the name as given, so a caller can see which lookup failed.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on every call that pairs each model class with a static schema-info field
     * from its paired class. A caller may change the returned map without affecting later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The capacity of 21 rounds up to 32 slots with a resize threshold of 24, which is enough
        // for the 21 entries below.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(21);
        // These pairings match the ones read in copyOrUpdate, createColumnInfo, createDetachedCopy
        // and the insert branches, for example Ticket2 with i2_2.T and NoteStatus with s2_2.o.
        infoMap.put(NoteStatus.class, s2_2.o);
        infoMap.put(ItemCounter.class, q2_2.n);
        infoMap.put(TravelStop.class, o2_2.u);
        infoMap.put(RouteEntry.class, l2_2.u);
        infoMap.put(Ticket2.class, i2_2.T);
        infoMap.put(VisibilityState.class, g2_2.o);
        infoMap.put(Memo.class, e2_2.o);
        infoMap.put(Ticket.class, c2_2.p);
        infoMap.put(Discount.class, a2_2.t);
        infoMap.put(Product.class, x1_2.X);
        infoMap.put(Receipt.class, v1_2.v);
        infoMap.put(Contact.class, t1_2.p);
        infoMap.put(Profile.class, r1_2.u);
        infoMap.put(Counter.class, o1_2.n);
        infoMap.put(Basket.class, m1_2.r);
        infoMap.put(Address2.class, j1_2.p);
        infoMap.put(Payment.class, h1_2.r);
        infoMap.put(Coupon.class, f1_2.p);
        infoMap.put(CartItem.class, c1_2.y);
        infoMap.put(OrderDraft.class, a1_2.z);
        infoMap.put(Category.class, y0_2.u);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set, not a copy.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * The inverse of getClazzImpl: NoteStatus gives "User", and "User" gives NoteStatus. A null
     * clazz throws NullPointerException at the first equals call, and an unknown class throws the
     * missing-proxy exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(NoteStatus.class)) {
            return "User";
        } else if (clazz.equals(ItemCounter.class)) {
            return "TopInfoRemoved";
        } else if (clazz.equals(TravelStop.class)) {
            return "SubmenuMaster";
        } else if (clazz.equals(RouteEntry.class)) {
            return "SubmenuInfoMaster";
        } else if (clazz.equals(Ticket2.class)) {
            return "StoreMaster";
        } else if (clazz.equals(VisibilityState.class)) {
            return "SettingMaster";
        } else if (clazz.equals(Memo.class)) {
            return "SaleTypeMaster";
        } else if (clazz.equals(Ticket.class)) {
            return "Reward";
        } else if (clazz.equals(Discount.class)) {
            return "MenuSubCategoryMaster";
        } else if (clazz.equals(Product.class)) {
            return "MenuMaster";
        } else if (clazz.equals(Receipt.class)) {
            return "MenuCategoryMaster";
        } else if (clazz.equals(Contact.class)) {
            return "MenuCategoryInfoMaster";
        } else if (clazz.equals(Profile.class)) {
            return "InfoContents";
        } else if (clazz.equals(Counter.class)) {
            return "FavoriteStore";
        } else if (clazz.equals(Basket.class)) {
            return "FavoriteMenu";
        } else if (clazz.equals(Address2.class)) {
            return "FacilityMaster";
        } else if (clazz.equals(Payment.class)) {
            return "FacilityCategoryMaster";
        } else if (clazz.equals(Coupon.class)) {
            return "DayPartMaster";
        } else if (clazz.equals(CartItem.class)) {
            return "CartItem";
        } else if (clazz.equals(OrderDraft.class)) {
            return "CartInfo";
        } else if (clazz.equals(Category.class)) {
            return "BrandMaster";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * isAssignableFrom also accepts subclasses, so a proxy class of Ticket2 or Contact answers
     * true just like the model class. Every other class, unknown ones included, answers false
     * instead of throwing. These are the two classes whose copyOrUpdate branches do a key lookup.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return Ticket2.class.isAssignableFrom(clazz) || Contact.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into realm without producing a proxy and returns the key of the row used.
     * Each class's work is done by its helper, which also gets cache so that objects already
     * written in this run map to their keys.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, HashMap cache) {
        // A proxy is resolved to its model superclass, so managed and unmanaged instances of one
        // class reach the same branch.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        if (clazz.equals(NoteStatus.class)) {
            // The helper's return value, the key of the row written or found, is passed back
            // unchanged.
            return s2_2.s2(realm, (NoteStatus) object, cache);
        } else if (clazz.equals(ItemCounter.class)) {
            return q2_2.o2(realm, (ItemCounter) object, cache);
        } else if (clazz.equals(TravelStop.class)) {
            return o2_2.u2(realm, (TravelStop) object, cache);
        } else if (clazz.equals(RouteEntry.class)) {
            return l2_2.r2(realm, (RouteEntry) object, cache);
        } else if (clazz.equals(Ticket2.class)) {
            return i2_2.u2(realm, (Ticket2) object, cache);
        } else if (clazz.equals(VisibilityState.class)) {
            return g2_2.s2(realm, (VisibilityState) object, cache);
        } else if (clazz.equals(Memo.class)) {
            return e2_2.o2(realm, (Memo) object, cache);
        } else if (clazz.equals(Ticket.class)) {
            return c2_2.s2(realm, (Ticket) object, cache);
        } else if (clazz.equals(Discount.class)) {
            return a2_2.w2(realm, (Discount) object, cache);
        } else if (clazz.equals(Product.class)) {
            return x1_2.t2(realm, (Product) object, cache);
        } else if (clazz.equals(Receipt.class)) {
            return v1_2.y2(realm, (Receipt) object, cache);
        } else if (clazz.equals(Contact.class)) {
            return t1_2.u2(realm, (Contact) object, cache);
        } else if (clazz.equals(Profile.class)) {
            return r1_2.A2(realm, (Profile) object, cache);
        } else if (clazz.equals(Counter.class)) {
            return o1_2.o2(realm, (Counter) object, cache);
        } else if (clazz.equals(Basket.class)) {
            return m1_2.s2(realm, (Basket) object, cache);
        } else if (clazz.equals(Address2.class)) {
            return j1_2.q2(realm, (Address2) object, cache);
        } else if (clazz.equals(Payment.class)) {
            return h1_2.q2(realm, (Payment) object, cache);
        } else if (clazz.equals(Coupon.class)) {
            return f1_2.s2(realm, (Coupon) object, cache);
        } else if (clazz.equals(CartItem.class)) {
            return c1_2.q2(realm, (CartItem) object, cache);
        } else if (clazz.equals(OrderDraft.class)) {
            return a1_2.D2(realm, (OrderDraft) object, cache);
        } else if (clazz.equals(Category.class)) {
            return y0_2.w2(realm, (Category) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of list into realm. The first element selects the class and goes
     * through the single-object helper. The rest of the iterator is then handled for that class,
     * either inline with a table pointer and column keys fetched once, or by passing the same
     * iterator to a helper. The inline branches cast each later element to the first element's
     * class, so a mixed list fails there with ClassCastException.
     */
    @Override
    public final void insert(Realm realm, AbstractList list) {
        Iterator iterator = list.iterator();
        // Keys are model objects and values are row keys. The map lives for this one call and is
        // shared with every helper it calls.
        HashMap<RealmModel, Long> cache = new HashMap<>(list.size());

        // An empty list does nothing: no table is touched and no exception is raised.
        if (iterator.hasNext()) {
            // The first element decides the class for the whole list.
            RealmModel object = (RealmModel) iterator.next();
            Class clazz = (object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass();

            // The first element goes through the same helper as the single insert, with the shared
            // cache.
            if (clazz.equals(NoteStatus.class)) {
                s2_2.s2(realm, (NoteStatus) object, cache);
            } else if (clazz.equals(ItemCounter.class)) {
                q2_2.o2(realm, (ItemCounter) object, cache);
            } else if (clazz.equals(TravelStop.class)) {
                o2_2.u2(realm, (TravelStop) object, cache);
            } else if (clazz.equals(RouteEntry.class)) {
                l2_2.r2(realm, (RouteEntry) object, cache);
            } else if (clazz.equals(Ticket2.class)) {
                i2_2.u2(realm, (Ticket2) object, cache);
            } else if (clazz.equals(VisibilityState.class)) {
                g2_2.s2(realm, (VisibilityState) object, cache);
            } else if (clazz.equals(Memo.class)) {
                e2_2.o2(realm, (Memo) object, cache);
            } else if (clazz.equals(Ticket.class)) {
                c2_2.s2(realm, (Ticket) object, cache);
            } else if (clazz.equals(Discount.class)) {
                a2_2.w2(realm, (Discount) object, cache);
            } else if (clazz.equals(Product.class)) {
                x1_2.t2(realm, (Product) object, cache);
            } else if (clazz.equals(Receipt.class)) {
                v1_2.y2(realm, (Receipt) object, cache);
            } else if (clazz.equals(Contact.class)) {
                t1_2.u2(realm, (Contact) object, cache);
            } else if (clazz.equals(Profile.class)) {
                r1_2.A2(realm, (Profile) object, cache);
            } else if (clazz.equals(Counter.class)) {
                o1_2.o2(realm, (Counter) object, cache);
            } else if (clazz.equals(Basket.class)) {
                m1_2.s2(realm, (Basket) object, cache);
            } else if (clazz.equals(Address2.class)) {
                j1_2.q2(realm, (Address2) object, cache);
            } else if (clazz.equals(Payment.class)) {
                h1_2.q2(realm, (Payment) object, cache);
            } else if (clazz.equals(Coupon.class)) {
                f1_2.s2(realm, (Coupon) object, cache);
            } else if (clazz.equals(CartItem.class)) {
                c1_2.q2(realm, (CartItem) object, cache);
            } else if (clazz.equals(OrderDraft.class)) {
                a1_2.D2(realm, (OrderDraft) object, cache);
            } else if (clazz.equals(Category.class)) {
                y0_2.w2(realm, (Category) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // The per-class setup below runs only when a second element exists, so a one-element
            // list costs just the helper call above.
            if (iterator.hasNext()) {
                if (clazz.equals(NoteStatus.class)) {
                    // Table, native pointer and column info are fetched once here and reused for
                    // every remaining NoteStatus.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = s2_2.o;
                    Table table = realm.getTable(NoteStatus.class);
                    long tableNativePtr = table.getNativePtr();
                    r2_2 columnInfo = (r2_2) realm.getSchema().getColumnInfo(NoteStatus.class);
                    while (iterator.hasNext()) {
                        NoteStatus item = (NoteStatus) iterator.next();
                        // Skips an element already handled in this call, for example the same
                        // object appearing twice in the list or the first element repeated, so it
                        // is not written again.
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        // A live object already managed by a realm at this same path gets no new
                        // row; its existing row key is recorded instead. Frozen objects fail this
                        // test and get a new row.
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // The new row's key is cached right away, before any field is written.
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$note = item.getNote();
                        // A null value is written with nativeSetNull rather than skipped, so the
                        // column holds an explicit null.
                        if (realmGet$note != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$note, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, item.getUrgent(), false);
                    }
                } else if (clazz.equals(ItemCounter.class)) {
                    // Same loop as NoteStatus, with one long column set through nativeSetLong.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = q2_2.n;
                    Table table = realm.getTable(ItemCounter.class);
                    long tableNativePtr = table.getNativePtr();
                    p2_2 columnInfo = (p2_2) realm.getSchema().getColumnInfo(ItemCounter.class);
                    while (iterator.hasNext()) {
                        ItemCounter item = (ItemCounter) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, item.getCount(), false);
                    }
                } else if (clazz.equals(TravelStop.class)) {
                    // Each TravelStop gets four nullable strings, then two string lists.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = o2_2.u;
                    Table table = realm.getTable(TravelStop.class);
                    long tableNativePtr = table.getNativePtr();
                    n2_2 columnInfo = (n2_2) realm.getSchema().getColumnInfo(TravelStop.class);
                    while (iterator.hasNext()) {
                        TravelStop item = (TravelStop) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$code = item.getCode();
                        if (realmGet$code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$code, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String realmGet$label = item.getLabel();
                        if (realmGet$label != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String realmGet$type = item.getType();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$type, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String realmGet$subtype = item.getSubtype();
                        if (realmGet$subtype != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$subtype, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }

                        // The row was just created, yet removeAll still runs before adding, so the
                        // stored list ends as exactly the source elements in order. Null elements
                        // are stored with addNull.
                        OsList primaryItemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.i);
                        primaryItemOsList.removeAll();
                        RealmList<String> primaryItemList = item.getPrimaryItem();
                        // A null source list leaves the stored list empty.
                        if (primaryItemList != null) {
                            for (String primaryItemItem : primaryItemList) {
                                if (primaryItemItem == null) {
                                    primaryItemOsList.addNull();
                                } else {
                                    primaryItemOsList.addString(primaryItemItem);
                                }
                            }
                        }

                        // The secondary list is rebuilt the same way, independently of the primary
                        // list.
                        OsList secondaryItemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
                        secondaryItemOsList.removeAll();
                        RealmList<String> secondaryItemList = item.getSecondaryItem();
                        if (secondaryItemList != null) {
                            for (String secondaryItemItem : secondaryItemList) {
                                if (secondaryItemItem == null) {
                                    secondaryItemOsList.addNull();
                                } else {
                                    secondaryItemOsList.addString(secondaryItemItem);
                                }
                            }
                        }

                    }
                } else if (clazz.equals(RouteEntry.class)) {
                    // RouteEntry writes four nullable strings, then two link lists: one of
                    // TravelStop, and one of RouteEntry itself.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = l2_2.u;
                    Table table = realm.getTable(RouteEntry.class);
                    long tableNativePtr = table.getNativePtr();
                    k2_2 columnInfo = (k2_2) realm.getSchema().getColumnInfo(RouteEntry.class);
                    while (iterator.hasNext()) {
                        RouteEntry item = (RouteEntry) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$code = item.getCode();
                        if (realmGet$code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$code, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String realmGet$label = item.getLabel();
                        if (realmGet$label != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String realmGet$type = item.getType();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$type, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String realmGet$subtype = item.getSubtype();
                        if (realmGet$subtype != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$subtype, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }

                        // Each TravelStop element becomes a row key in this link list, and an
                        // element is inserted on demand when it is not yet in cache.
                        OsList primaryItemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.i);
                        RealmList<TravelStop> primaryItemList = item.getPrimaryItem();
                        // On a row created a moment earlier the stored list is normally empty. A
                        // source of 3 elements gives 3 != 0 and takes the remove-and-add branch,
                        // while an empty source matches 0 == 0 and writes nothing.
                        if (primaryItemList != null && primaryItemList.size() == primaryItemOsList.size()) {
                            // For lists of equal lengths, we need to set each element directly
                            int objects = primaryItemList.size();
                            for (int i = 0; i < objects; i++) {
                                TravelStop linkedObject = primaryItemList.get(i);
                                // A cache hit reuses the key of an element already written. A miss
                                // first inserts the element through o2_2.u2 and uses the key it
                                // returns.
                                Long cachePrimaryItemObjectKey = cache.get(linkedObject);
                                if(cachePrimaryItemObjectKey == null) {
                                    cachePrimaryItemObjectKey =  o2_2.u2(realm, linkedObject, cache);
                                }
                                // setRow replaces the link at index i in place, keeping the list
                                // length unchanged.
                                primaryItemOsList.setRow(i, cachePrimaryItemObjectKey);
                            }
                        } else {
                            // Otherwise remove all and add each element
                            primaryItemOsList.removeAll();
                            // With a null source, removeAll leaves the stored list empty and
                            // nothing is added.
                            if (primaryItemList != null) {
                                for (TravelStop primaryItemItem : primaryItemList) {
                                    Long cachePrimaryItemObjectKey = cache.get(primaryItemItem);
                                    if(cachePrimaryItemObjectKey == null) {
                                        cachePrimaryItemObjectKey =  o2_2.u2(realm, primaryItemItem, cache);
                                    }
                                    primaryItemOsList.addRow(cachePrimaryItemObjectKey);
                                }
                            }
                        }

                        // Elements here are RouteEntry too. Because item was cached right after
                        // its row was made, an entry that lists itself resolves to objKey instead
                        // of being inserted again.
                        OsList secondaryItemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
                        RealmList<RouteEntry> secondaryItemList = item.getSecondaryItem();
                        if (secondaryItemList != null && secondaryItemList.size() == secondaryItemOsList.size()) {
                            // For lists of equal lengths, we need to set each element directly
                            int objects = secondaryItemList.size();
                            for (int i = 0; i < objects; i++) {
                                RouteEntry linkedObject = secondaryItemList.get(i);
                                Long cacheSecondaryItemObjectKey = cache.get(linkedObject);
                                if(cacheSecondaryItemObjectKey == null) {
                                    cacheSecondaryItemObjectKey =  l2_2.r2(realm, linkedObject, cache);
                                }
                                secondaryItemOsList.setRow(i, cacheSecondaryItemObjectKey);
                            }
                        } else {
                            // Otherwise remove all and add each element
                            secondaryItemOsList.removeAll();
                            if (secondaryItemList != null) {
                                for (RouteEntry secondaryItemItem : secondaryItemList) {
                                    Long cacheSecondaryItemObjectKey = cache.get(secondaryItemItem);
                                    if(cacheSecondaryItemObjectKey == null) {
                                        cacheSecondaryItemObjectKey =  l2_2.r2(realm, secondaryItemItem, cache);
                                    }
                                    secondaryItemOsList.addRow(cacheSecondaryItemObjectKey);
                                }
                            }
                        }

                    }
                } else if (clazz.equals(Ticket2.class)) {
                    // Ticket2 rows are matched by ticket id before any row is created.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.T;
                    Table table = realm.getTable(Ticket2.class);
                    long tableNativePtr = table.getNativePtr();
                    h2_2 columnInfo = (h2_2) realm.getSchema().getColumnInfo(Ticket2.class);
                    // The key column is read once, outside the loop.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        Ticket2 item = (Ticket2) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // Starts at -1, so the create call below runs unless a row with this
                        // ticket id is found.
                        long objKey = -1L;
                        Number primaryKeyValue = item.getTicketId();
                        if (primaryKeyValue != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, item.getTicketId());
                        }
                        // When a row with the same id exists, it is reused and every non-key
                        // column below is overwritten. For example, two different list objects
                        // that both have id 7 give one row: the first creates it, and the second
                        // overwrites it with its own values.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, item.getTicketId());
                        }
                        // Cached after the find-or-create, so both objects in that example map to
                        // the same key.
                        cache.put(item, objKey);
                        String realmGet$name = item.getName();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String realmGet$email = item.getEmail();
                        if (realmGet$email != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$email, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String realmGet$phone = item.getPhone();
                        if (realmGet$phone != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$phone, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        String realmGet$address = item.getAddress();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$address, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                        }
                        String realmGet$zipCode = item.getZipCode();
                        if (realmGet$zipCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$zipCode, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                        }
                        String realmGet$city = item.getCity();
                        if (realmGet$city != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$city, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                        }
                        String realmGet$country = item.getCountry();
                        if (realmGet$country != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$country, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                        }
                        Double realmGet$longitude = item.getLongitude();
                        if (realmGet$longitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, realmGet$longitude, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                        }
                        Double realmGet$latitude = item.getLatitude();
                        if (realmGet$latitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, realmGet$latitude, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, item.isReserved(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, item.isPaid(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, item.isCheckedIn(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, objKey, item.isRefundable(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, objKey, item.isTransferable(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, objKey, item.isUpgraded(), false);

                        // Same rebuild as TravelStop's string lists: removeAll, then each string
                        // or a null in source order.
                        OsList featuresOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.u);
                        featuresOsList.removeAll();
                        RealmList<String> featuresList = item.getFeatures();
                        if (featuresList != null) {
                            for (String featuresItem : featuresList) {
                                if (featuresItem == null) {
                                    featuresOsList.addNull();
                                } else {
                                    featuresOsList.addString(featuresItem);
                                }
                            }
                        }

                        Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, item.getStartTime(), false);
                        // The Date is stored as its millisecond value from getTime(), and a null
                        // Date becomes an explicit null.
                        Date realmGet$createdAt = item.getCreatedAt();
                        if (realmGet$createdAt != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.w, objKey, realmGet$createdAt.getTime(), false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
                        }
                        String realmGet$bookingCode = item.getBookingCode();
                        if (realmGet$bookingCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$bookingCode, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
                        }
                        String realmGet$origin = item.getOrigin();
                        if (realmGet$origin != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$origin, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
                        }
                        String realmGet$destination = item.getDestination();
                        if (realmGet$destination != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$destination, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
                        }
                        String realmGet$boardingTime = item.getBoardingTime();
                        if (realmGet$boardingTime != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$boardingTime, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
                        }
                        String realmGet$seatNumber = item.getSeatNumber();
                        if (realmGet$seatNumber != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$seatNumber, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
                        }
                        String realmGet$carNumber = item.getCarNumber();
                        if (realmGet$carNumber != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.C, objKey, realmGet$carNumber, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.D, objKey, item.isOwner(), false);
                        String realmGet$seatStatus = item.getSeatStatus();
                        if (realmGet$seatStatus != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.E, objKey, realmGet$seatStatus, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
                        }
                        String realmGet$distance = item.getDistance();
                        if (realmGet$distance != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, realmGet$distance, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
                        }
                        String realmGet$ticketType = item.getTicketType();
                        if (realmGet$ticketType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.G, objKey, realmGet$ticketType, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
                        }
                        String realmGet$note = item.getNote();
                        if (realmGet$note != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, realmGet$note, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
                        }
                    }
                } else if (clazz.equals(VisibilityState.class)) {
                    // VisibilityState writes its two booleans per remaining element.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.o;
                    Table table = realm.getTable(VisibilityState.class);
                    long tableNativePtr = table.getNativePtr();
                    f2_2 columnInfo = (f2_2) realm.getSchema().getColumnInfo(VisibilityState.class);
                    while (iterator.hasNext()) {
                        VisibilityState item = (VisibilityState) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, item.getActive(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, item.getVisible(), false);
                    }
                } else if (clazz.equals(Memo.class)) {
                    // Memo writes subject and body, each as a string or an explicit null.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.o;
                    Table table = realm.getTable(Memo.class);
                    long tableNativePtr = table.getNativePtr();
                    d2_2 columnInfo = (d2_2) realm.getSchema().getColumnInfo(Memo.class);
                    while (iterator.hasNext()) {
                        Memo item = (Memo) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$subject = item.getSubject();
                        if (realmGet$subject != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$subject, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String realmGet$body = item.getBody();
                        if (realmGet$body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$body, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                } else if (clazz.equals(Ticket.class)) {
                    // Ticket's inline loop writes two nullable strings and a boolean per element.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = c2_2.p;
                    Table table = realm.getTable(Ticket.class);
                    long tableNativePtr = table.getNativePtr();
                    b2_2 columnInfo = (b2_2) realm.getSchema().getColumnInfo(Ticket.class);
                    while (iterator.hasNext()) {
                        Ticket item = (Ticket) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$ticketNo = item.getTicketNo();
                        if (realmGet$ticketNo != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$ticketNo, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String realmGet$issuedAt = item.getIssuedAt();
                        if (realmGet$issuedAt != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$issuedAt, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, item.isUsed(), false);
                    }
                } else if (clazz.equals(Discount.class)) {
                    // Discount writes five nullable strings, then its rules link list of Product.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = a2_2.t;
                    Table table = realm.getTable(Discount.class);
                    long tableNativePtr = table.getNativePtr();
                    z1_2 columnInfo = (z1_2) realm.getSchema().getColumnInfo(Discount.class);
                    while (iterator.hasNext()) {
                        Discount item = (Discount) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        String realmGet$title = item.getTitle();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String realmGet$description = item.getDescription();
                        if (realmGet$description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$description, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String realmGet$amount = item.getAmount();
                        if (realmGet$amount != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$amount, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String realmGet$unit = item.getUnit();
                        if (realmGet$unit != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$unit, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        String realmGet$currency = item.getCurrency();
                        if (realmGet$currency != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$currency, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                        }

                        // Uses the same equal-length or remove-and-add logic as RouteEntry. A
                        // Product not yet in cache is inserted through x1_2.t2 first, and its
                        // returned key is used.
                        OsList rulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
                        RealmList<Product> rulesList = item.getRules();
                        if (rulesList != null && rulesList.size() == rulesOsList.size()) {
                            // For lists of equal lengths, we need to set each element directly
                            int objects = rulesList.size();
                            for (int i = 0; i < objects; i++) {
                                Product linkedObject = rulesList.get(i);
                                Long cacheRulesObjectKey = cache.get(linkedObject);
                                if(cacheRulesObjectKey == null) {
                                    cacheRulesObjectKey =  x1_2.t2(realm, linkedObject, cache);
                                }
                                rulesOsList.setRow(i, cacheRulesObjectKey);
                            }
                        } else {
                            // Otherwise remove all and add each element
                            rulesOsList.removeAll();
                            if (rulesList != null) {
                                for (Product rulesItem : rulesList) {
                                    Long cacheRulesObjectKey = cache.get(rulesItem);
                                    if(cacheRulesObjectKey == null) {
                                        cacheRulesObjectKey =  x1_2.t2(realm, rulesItem, cache);
                                    }
                                    rulesOsList.addRow(cacheRulesObjectKey);
                                }
                            }
                        }

                    }
                } else if (clazz.equals(Product.class)) {
                    // The iterator, already past the first element, is handed to x1_2.u2 with
                    // cache, so the helper is given only the remaining elements.
                    x1_2.u2(realm, iterator, cache);
                } else if (clazz.equals(Receipt.class)) {
                    // Receipt hands the rest of the iterator to v1_2.z2.
                    v1_2.z2(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    // Contact rows are matched by email before any row is created, with null
                    // emails matched by nativeFindFirstNull.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = t1_2.p;
                    Table table = realm.getTable(Contact.class);
                    long tableNativePtr = table.getNativePtr();
                    s1_2 columnInfo = (s1_2) realm.getSchema().getColumnInfo(Contact.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        Contact item = (Contact) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey;
                        String primaryKeyValue = item.getEmail();
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (objKey == -1L) {
                            // The create call receives primaryKeyValue itself, which may be null,
                            // consistent with the null lookup above. A found row is reused, and
                            // only phone and fax are rewritten.
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(item, objKey);
                        String realmGet$phone = item.getPhone();
                        if (realmGet$phone != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$phone, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String realmGet$fax = item.getFax();
                        if (realmGet$fax != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fax, false);
                        }
                        else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                    }
                } else if (clazz.equals(Profile.class)) {
                    // Profile hands the rest of the iterator to r1_2.B2.
                    r1_2.B2(realm, iterator, cache);
                } else if (clazz.equals(Counter.class)) {
                    // Counter writes its single count with nativeSetLong, as ItemCounter does.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = o1_2.n;
                    Table table = realm.getTable(Counter.class);
                    long tableNativePtr = table.getNativePtr();
                    n1_2 columnInfo = (n1_2) realm.getSchema().getColumnInfo(Counter.class);
                    while (iterator.hasNext()) {
                        Counter item = (Counter) iterator.next();
                        if(cache.containsKey(item)) {
                            continue;
                        }
                        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item) && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) item).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(item, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(item, objKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, item.getCount(), false);
                    }
                } else if (clazz.equals(Basket.class)) {
                    // Basket, Address2, Payment, Coupon, CartItem, OrderDraft and Category each
                    // hand the rest of the iterator to their helper, as Product does; none is
                    // written inline here.
                    m1_2.t2(realm, iterator, cache);
                } else if (clazz.equals(Address2.class)) {
                    j1_2.r2(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    h1_2.r2(realm, iterator, cache);
                } else if (clazz.equals(Coupon.class)) {
                    f1_2.t2(realm, iterator, cache);
                } else if (clazz.equals(CartItem.class)) {
                    c1_2.r2(realm, iterator, cache);
                } else if (clazz.equals(OrderDraft.class)) {
                    a1_2.E2(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    y0_2.x2(realm, iterator, cache);
                } else {
                    // Reached for any class outside the 21 above, after the first element has
                    // already been passed to its helper.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Each of the 21 known classes answers false. An unknown class throws the missing-proxy
     * exception rather than answering, and a null clazz throws NullPointerException at the first
     * equals.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(NoteStatus.class)) {
            return false;
        } else if (clazz.equals(ItemCounter.class)) {
            return false;
        } else if (clazz.equals(TravelStop.class)) {
            return false;
        } else if (clazz.equals(RouteEntry.class)) {
            return false;
        } else if (clazz.equals(Ticket2.class)) {
            return false;
        } else if (clazz.equals(VisibilityState.class)) {
            return false;
        } else if (clazz.equals(Memo.class)) {
            return false;
        } else if (clazz.equals(Ticket.class)) {
            return false;
        } else if (clazz.equals(Discount.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(Receipt.class)) {
            return false;
        } else if (clazz.equals(Contact.class)) {
            return false;
        } else if (clazz.equals(Profile.class)) {
            return false;
        } else if (clazz.equals(Counter.class)) {
            return false;
        } else if (clazz.equals(Basket.class)) {
            return false;
        } else if (clazz.equals(Address2.class)) {
            return false;
        } else if (clazz.equals(Payment.class)) {
            return false;
        } else if (clazz.equals(Coupon.class)) {
            return false;
        } else if (clazz.equals(CartItem.class)) {
            return false;
        } else if (clazz.equals(OrderDraft.class)) {
            return false;
        } else if (clazz.equals(Category.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constructs the proxy for clazz over row. The context is filled before the null check and
     * cleared in finally, so it is reset even when clazz is null or unknown and an exception
     * leaves the method.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row,
            ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below run while the context holds this realm, row, column
            // info, default-value choice and excluded fields.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else {
                if (clazz.equals(NoteStatus.class)) {
                    return (RealmModel) clazz.cast(new s2_2());
                } else if (clazz.equals(ItemCounter.class)) {
                    return (RealmModel) clazz.cast(new q2_2());
                } else if (clazz.equals(TravelStop.class)) {
                    return (RealmModel) clazz.cast(new o2_2());
                } else if (clazz.equals(RouteEntry.class)) {
                    return (RealmModel) clazz.cast(new l2_2());
                } else if (clazz.equals(Ticket2.class)) {
                    return (RealmModel) clazz.cast(new i2_2());
                } else if (clazz.equals(VisibilityState.class)) {
                    return (RealmModel) clazz.cast(new g2_2());
                } else if (clazz.equals(Memo.class)) {
                    return (RealmModel) clazz.cast(new e2_2());
                } else if (clazz.equals(Ticket.class)) {
                    return (RealmModel) clazz.cast(new c2_2());
                } else if (clazz.equals(Discount.class)) {
                    return (RealmModel) clazz.cast(new a2_2());
                } else if (clazz.equals(Product.class)) {
                    return (RealmModel) clazz.cast(new x1_2());
                } else if (clazz.equals(Receipt.class)) {
                    return (RealmModel) clazz.cast(new v1_2());
                } else if (clazz.equals(Contact.class)) {
                    return (RealmModel) clazz.cast(new t1_2());
                } else if (clazz.equals(Profile.class)) {
                    return (RealmModel) clazz.cast(new r1_2());
                } else if (clazz.equals(Counter.class)) {
                    return (RealmModel) clazz.cast(new o1_2());
                } else if (clazz.equals(Basket.class)) {
                    return (RealmModel) clazz.cast(new m1_2());
                } else if (clazz.equals(Address2.class)) {
                    return (RealmModel) clazz.cast(new j1_2());
                } else if (clazz.equals(Payment.class)) {
                    return (RealmModel) clazz.cast(new h1_2());
                } else if (clazz.equals(Coupon.class)) {
                    return (RealmModel) clazz.cast(new f1_2());
                } else if (clazz.equals(CartItem.class)) {
                    return (RealmModel) clazz.cast(new c1_2());
                } else if (clazz.equals(OrderDraft.class)) {
                    return (RealmModel) clazz.cast(new a1_2());
                } else if (clazz.equals(Category.class)) {
                    return (RealmModel) clazz.cast(new y0_2());
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Answers true for every call; nothing in this class reads it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Never completes normally: each known class is reported as not embedded, consistent with
     * isEmbedded answering false for all of them, and any other class gets the missing-proxy
     * exception. The class comes from newObject's superclass, so newObject is expected to be a
     * proxy. realmObject, cache and flags are not read.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel realmObject, RealmModel newObject, HashMap cache, Set flags) {
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(NoteStatus.class)) {
            // The name passed ends in the same stored name getSimpleClassNameImpl returns for the
            // class, for example "User" for NoteStatus.
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.User");
        } else if (clazz.equals(ItemCounter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.TopInfoRemoved");
        } else if (clazz.equals(TravelStop.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.SubmenuMaster");
        } else if (clazz.equals(RouteEntry.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.SubmenuInfoMaster");
        } else if (clazz.equals(Ticket2.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.StoreMaster");
        } else if (clazz.equals(VisibilityState.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.SettingMaster");
        } else if (clazz.equals(Memo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.SaleTypeMaster");
        } else if (clazz.equals(Ticket.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.Reward");
        } else if (clazz.equals(Discount.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.MenuSubCategoryMaster");
        } else if (clazz.equals(Product.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.MenuMaster");
        } else if (clazz.equals(Receipt.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.MenuCategoryMaster");
        } else if (clazz.equals(Contact.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.MenuCategoryInfoMaster");
        } else if (clazz.equals(Profile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.InfoContents");
        } else if (clazz.equals(Counter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.FavoriteStore");
        } else if (clazz.equals(Basket.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.FavoriteMenu");
        } else if (clazz.equals(Address2.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.FacilityMaster");
        } else if (clazz.equals(Payment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.FacilityCategoryMaster");
        } else if (clazz.equals(Coupon.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.DayPartMaster");
        } else if (clazz.equals(CartItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.CartItem");
        } else if (clazz.equals(OrderDraft.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.CartInfo");
        } else if (clazz.equals(Category.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("jp.co.example.db.BrandMaster");
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
