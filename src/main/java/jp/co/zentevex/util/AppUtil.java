package jp.co.zentevex.util;

import app.model2.Category;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import geo.DistanceCalculator;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.model2.CartItem;
import app.model2.Category;
import app.model2.Contact;
import app.model2.Counter;
import app.model2.Coupon;
import app.model2.Discount;
import app.model2.OrderDraft;
import app.model2.Payment;
import app.model2.Address2;
import app.model2.Product;
import app.model2.Receipt;
import app.model2.Ticket;
import app.model2.RouteEntry;
import app.model2.Ticket2;
import app.model2.TravelStop;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.Facility;
import jp.co.zentevex.model.FacilityCategoryInfo;
import jp.co.zentevex.model.FacilityInfo;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.model.Store;
import jp.co.zentevex.model.StoreListContainer;

/**
 * Hands out the app's two Realms. The menu Realm holds the menu masters that a menu import replaces
 * whole (brand, large and medium types, sale types, day parts, menus with their options, the menu
 * keys); getMenuRealm hands it out. The default Realm holds what the user keeps across imports: the
 * store master and facilities, favourite stores and menus, the cart with its rewards, the user
 * record, and the day parts copied from the menu after each import; getRealm, openRealm and
 * getUserRealm hand it out. Every caller gets its thread's instance and closes it when done,
 * directly or through CloseThenRunTransaction or RealmCloseTransaction.
 */
public final class AppUtil {

    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int STATE = 0;
    public static final int mode = 0;

    /** The menu Realm's file, apart from the default Realm so that an import leaves the user's data. */
    private static RealmConfiguration menuConfiguration;

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * The menu Realm, which MenuImportTransaction replaces whole on each import.
     */
    public static synchronized Realm getMenuRealm() {
        if (menuConfiguration == null) {
            menuConfiguration = new RealmConfiguration.Builder().name("menu.realm").build();
        }
        return Realm.getInstance(menuConfiguration);
    }

    public static Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Lets go of the calling thread's Realms at the end of a session: every reference the thread
     * still holds is released, so the next getRealm or getMenuRealm opens it afresh.
     */
    public static void closeRealm() {
        for (Realm realm : new Realm[] {Realm.getDefaultInstance(), getMenuRealm()}) {
            while (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    public static Realm getUserRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Runs transaction on the default Realm (the user's data), on an instance of its own, which is
     * closed afterwards even when the write fails.
     */
    public static void executeTransaction(Realm.Transaction transaction) {
        execute(getRealm(), transaction);
    }

    /**
     * The same on the menu Realm.
     */
    public static void executeMenuTransaction(Realm.Transaction transaction) {
        execute(getMenuRealm(), transaction);
    }

    static void execute(Realm realm, Realm.Transaction transaction) {
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /**
     * The brand (BrandMaster row) whose name is the given brand code, read out of the Realm, or
     * null when there is none.
     */
    public static Category findCategory(String code) {
        Realm realm = getMenuRealm();
        Category category = realm.where(Category.class).equalTo("name", code).findFirst();
        if (category != null) {
            category = realm.copyFromRealm(category);
        }
        realm.close();
        return category;
    }

    // Menu masters. The menu Realm holds the menu of one brand at a time (MenuImportTransaction
    // replaces it), so the brand argument of the lookups below only names what the caller means.

    /**
     * The brand row (BrandMaster) whose id is brandId, or null. Inside a write it is the managed
     * row itself.
     */
    public static Category getCategory(String brandId) {
        Realm realm = getMenuRealm();
        Category category = realm.where(Category.class).equalTo("name", brandId).findFirst();
        realm.close();
        return category;
    }

    public Category getBrand(String brandId) {
        return getCategory(brandId);
    }

    /**
     * The large type (MenuCategoryMaster) with this id, or null.
     */
    public static Receipt getReceipt(String brandId, String id) {
        Realm realm = getMenuRealm();
        Receipt receipt = realm.where(Receipt.class).equalTo("storeName", id).findFirst();
        realm.close();
        return receipt;
    }

    /**
     * The large types (menu tabs) of the brand, in import order.
     */
    public static ArrayList getMenuItems() {
        Realm realm = getMenuRealm();
        ArrayList receipts = new ArrayList(realm.copyFromRealm(realm.where(Receipt.class).findAll()));
        realm.close();
        return receipts;
    }

    /**
     * The medium types of a large type: their ids extend its id, "10-2" holds "10-2-5".
     */
    public static ArrayList getDiscounts(String largeTypeId) {
        Realm realm = getMenuRealm();
        RealmQuery query = realm.where(Discount.class).beginsWith("title", largeTypeId + "-");
        ArrayList discounts = new ArrayList(realm.copyFromRealm(query.findAll()));
        realm.close();
        return discounts;
    }

    public static ArrayList findDiscountsByCategory(String largeTypeId) {
        return getDiscounts(largeTypeId);
    }

    // The short names the menu pages (MenuListFragment2, PriceTypeMenuFragment) call these by.

    public static ArrayList r() {
        return getMenuItems();
    }

    public static ArrayList q(String largeTypeId) {
        return getDiscounts(largeTypeId);
    }

    public static ArrayList<Product> m(String mediumTypeId, String priceType) {
        return getProducts(mediumTypeId, priceType);
    }

    /**
     * The menus of a medium type that are sold for the price type: an eat-in type ("1", "5")
     * needs sale type "1", any other needs "2". Each comes with the price type as selector, in
     * that type's sort order.
     */
    public static ArrayList<Product> getProducts(String mediumTypeId, String priceType) {
        String saleType = priceType.equals("1") || priceType.equals("5") ? "1" : "2";
        Realm realm = getMenuRealm();
        ArrayList<Product> products = new ArrayList<>();
        for (Product product : realm.copyFromRealm(realm.where(Product.class).equalTo("imageUrl", mediumTypeId).findAll())) {
            if (product.choices != null && product.choices.contains(saleType)) {
                product.selector = priceType;
                products.add(product);
            }
        }
        realm.close();
        products.sort(Comparator.comparingInt(Product::getSortOrder));
        return products;
    }

    /**
     * The menu key's row (MenuCategoryInfoMaster, key "{brand}_{shop}"), or null.
     */
    public static Contact getContact(String key) {
        Realm realm = getMenuRealm();
        Contact contact = realm.where(Contact.class).equalTo("email", key).findFirst();
        Contact copy = contact == null ? null : realm.copyFromRealm(contact);
        realm.close();
        return copy;
    }

    /**
     * A copy of the menu with this id, or null.
     */
    public static Product getProduct(String menuId) {
        Realm realm = getMenuRealm();
        Product product = realm.where(Product.class).equalTo("code", menuId).findFirst();
        Product copy = product == null ? null : realm.copyFromRealm(product);
        realm.close();
        return copy;
    }

    public static Product findProduct(String menuId) {
        return getProduct(menuId);
    }

    /**
     * Copies of the menus with these ids, in the order of ids; ids with no menu are left out.
     */
    public ArrayList findProductsByIds(String[] ids) {
        ArrayList products = new ArrayList();
        for (String id : ids) {
            Product product = getProduct(id);
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    /**
     * The day part (DayPartMaster) with this id, or null.
     */
    public Coupon getCoupon(int unused, String dayPartId) {
        Realm realm = getMenuRealm();
        Coupon coupon = realm.where(Coupon.class).equalTo("couponId", dayPartId).findFirst();
        Coupon copy = coupon == null ? null : realm.copyFromRealm(coupon);
        realm.close();
        return copy;
    }

    public Coupon getShopCoupon(String dayPartId, int unused) {
        return getCoupon(unused, dayPartId);
    }

    /**
     * The day part an order placed now is served in: the first whose start is not after now and
     * whose end is later than now plus offsetMinutes (the time a takeout order needs). Null when
     * no day part is open.
     */
    public static Coupon findCoupon(int shopId, int offsetMinutes) {
        Realm realm = getMenuRealm();
        List<Coupon> dayParts = realm.copyFromRealm(realm.where(Coupon.class).findAll());
        realm.close();
        LocalTime now = LocalTime.now();
        for (Coupon dayPart : dayParts) {
            if (isOpen(dayPart, now, offsetMinutes)) {
                return dayPart;
            }
        }
        return null;
    }

    /**
     * The day part dayPartId when an order placed now is still served in it, else null.
     */
    public Coupon findCoupon(int offsetMinutes, String dayPartId) {
        Coupon dayPart = getCoupon(0, dayPartId);
        if (dayPart != null && isOpen(dayPart, LocalTime.now(), offsetMinutes)) {
            return dayPart;
        }
        return null;
    }

    static boolean isOpen(Coupon dayPart, LocalTime now, int offsetMinutes) {
        if (dayPart.couponName == null || dayPart.couponCode == null) {
            return false;
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("H:mm");
        LocalTime start = LocalTime.parse(dayPart.couponName, format);
        LocalTime end = LocalTime.parse(dayPart.couponCode, format);
        int from = now.toSecondOfDay() / 60;
        int startMinute = start.toSecondOfDay() / 60;
        int endMinute = end.toSecondOfDay() / 60;
        // A day part ending at or before its start runs past midnight.
        if (endMinute <= startMinute) {
            endMinute += 24 * 60;
            if (from < startMinute) {
                from += 24 * 60;
            }
        }
        return startMinute <= from && from + offsetMinutes < endMinute;
    }

    /**
     * A new cart line for menu: quantity 1; the sale type "1" for an eat-in price type, else "2";
     * the day part it is served in now (sizeLabel; PlaceOrderTransaction drops it for menus the
     * day part does not control); the chosen options of its groups (options) and of their
     * sub-categories (subOptions) whose ids are in optionIds.
     */
    public static CartItem createCartItem(Product menu, List optionIds, int offsetMinutes) {
        CartItem item = new CartItem();
        item.product = menu;
        item.quantity = 1;
        item.saleTypeCode = menu.selector.equals("1") || menu.selector.equals("5") ? "1" : "2";
        Coupon dayPart = findCoupon(0, offsetMinutes);
        if (dayPart != null && menu.addons != null && menu.addons.contains(dayPart.couponId)) {
            item.sizeLabel = dayPart.couponId;
        } else if (menu.addons != null && !menu.addons.isEmpty()) {
            item.sizeLabel = (String) menu.addons.get(0);
        }
        item.options = new RealmList();
        item.subOptions = new RealmList();
        if (menu.sets != null && optionIds != null) {
            for (RouteEntry group : (Iterable<RouteEntry>) menu.sets) {
                addChosen(group.primaryItem, optionIds, item.options);
                if (group.secondaryItem != null) {
                    for (RouteEntry subCategory : (Iterable<RouteEntry>) group.secondaryItem) {
                        addChosen(subCategory.primaryItem, optionIds, item.subOptions);
                    }
                }
            }
        }
        return item;
    }

    static void addChosen(RealmList choices, List optionIds, RealmList chosen) {
        if (choices == null) {
            return;
        }
        for (TravelStop choice : (Iterable<TravelStop>) choices) {
            if (optionIds.contains(choice.code)) {
                chosen.add(choice);
            }
        }
    }

    /**
     * The id of a cart line: the menu id and its sale type, then the ids of its chosen options,
     * sorted; a set item's id is put after its parent's, so the same menu with the same choices
     * (and the same set drink) is one line.
     */
    public static String buildOrderId(CartItem item, String parentId) {
        ArrayList<String> ids = new ArrayList<>();
        for (TravelStop option : (Iterable<TravelStop>) item.options) {
            ids.add(option.code);
        }
        for (TravelStop option : (Iterable<TravelStop>) item.subOptions) {
            ids.add(option.code);
        }
        String[] sorted = ids.toArray(new String[0]);
        Arrays.sort(sorted);
        String id = item.product.code + ":" + item.saleTypeCode + ":" + String.join(",", sorted);
        return parentId == null ? id : parentId + "/" + id;
    }

    // Store masters (StoreMaster, the Ticket2 rows; Ticket2 says which column holds what).

    /**
     * Writes the stores of a downloaded store list into StoreMaster. The list may hold only the
     * stores changed since the last download, so each store replaces its own row; a store with
     * status 3 (deleted) is only removed.
     */
    public void saveStoreList(StoreListContainer container) {
        if (container == null || container.getStoreList() == null) {
            return;
        }
        executeTransaction(realm -> {
            for (Store store : container.getStoreList()) {
                realm.where(Ticket2.class).equalTo("ticketType", store.getId()).findAll().deleteAllFromRealm();
                if (store.getStatus() != Store.STATUS_STORE_DELETED) {
                    realm.insert(toStoreRow(store));
                }
            }
            // The facility categories (fields) come whole with each list: they replace the stored
            // ones (FacilityCategoryMaster, the Payment rows SearchConditionFragment offers).
            if (container.getFacilities() != null) {
                realm.where(Payment.class).findAll().deleteAllFromRealm();
                for (FacilityCategoryInfo category : container.getFacilities()) {
                    realm.insert(toFacilityRow(category));
                }
            }
        });
    }

    /**
     * A facility category as its FacilityCategoryMaster row: brand holds its key, lastDigits its
     * title, expired whether it is searchable, and history its values as FacilityMaster rows
     * (Address2: city the value's id, which the stores' facility values are, zip its name).
     */
    static Payment toFacilityRow(FacilityCategoryInfo category) {
        Payment row = new Payment();
        row.brand = category.getKey();
        row.lastDigits = category.getName();
        row.expired = category.isSearchable();
        RealmList values = new RealmList();
        if (category.getFacilities() != null) {
            for (FacilityInfo facility : category.getFacilities()) {
                Address2 value = new Address2();
                value.city = facility.getId();
                value.zip = facility.getName();
                values.add(value);
            }
        }
        row.history = values;
        return row;
    }

    static Ticket2 toStoreRow(Store store) {
        Ticket2 row = new Ticket2();
        row.ticketType = store.getId();
        row.name = store.getName();
        row.email = String.valueOf(store.getBrand());
        row.phone = store.getTel();
        row.address = store.getAddress();
        row.zipCode = store.getZipCode();
        row.latitude = store.getLat();
        row.longitude = store.getLng();
        row.reserved = store.isOutlet();
        row.paid = store.isParking();
        row.checkedIn = store.isWifi();
        row.refundable = store.isCongention();
        row.transferable = store.isTicket();
        row.upgraded = store.isTakeout();
        row.favorite = store.isCanOrder();
        // The store's facility values, the keys the search conditions select (getMultiKeys).
        RealmList tags = new RealmList();
        if (store.getDetails() != null) {
            for (Facility facility : store.getDetails()) {
                if (facility.getValues() != null) {
                    for (Integer value : facility.getValues()) {
                        tags.add(String.valueOf(value));
                    }
                }
            }
        }
        row.owner = tags;
        row.ticketId = store.getEatinStartTime();
        row.routeId = store.getEatinEndTime();
        row.startTime = store.getTakeoutStartTime();
        row.endTime = store.getTakeoutEndTime();
        return row;
    }

    /**
     * Copies of every store in StoreMaster.
     */
    static ArrayList<Ticket2> loadStores() {
        Realm realm = getRealm();
        ArrayList<Ticket2> stores = new ArrayList<>(realm.copyFromRealm(realm.where(Ticket2.class).findAll()));
        realm.close();
        return stores;
    }

    /**
     * A copy of the store with this id, or null.
     */
    public static Ticket2 findStore(int storeId) {
        Realm realm = getRealm();
        Ticket2 store = realm.where(Ticket2.class).equalTo("ticketType", storeId).findFirst();
        Ticket2 copy = store == null ? null : realm.copyFromRealm(store);
        realm.close();
        return copy;
    }

    public Ticket2 getStore(int storeId) {
        return findStore(storeId);
    }

    /**
     * The stores that meet the condition: its brand; Wi-Fi, power supply and parking where it asks
     * for them; its keyword in the name or the address; one of its facility values. Each store
     * gets its distance from "from" and (as price) from the condition's location, the search
     * point; the stores come nearest first, by the distance from "from" when byFrom, else from
     * the search point. Either point stands for the other when missing; with neither the stores
     * keep their stored order and no distance.
     */
    public static ArrayList<Ticket2> searchStores(SearchCondition condition, LatLng from, boolean byFrom) {
        Stream<Ticket2> stores = loadStores().stream();
        if (condition.getBrand() != null) {
            stores = stores.filter(new SearchConditionPredicate(condition, 0));
        }
        if (condition.isWifi()) {
            stores = stores.filter(new SearchConditionPredicate(condition, 1));
        }
        if (condition.isOutlet()) {
            stores = stores.filter(new SearchConditionPredicate(condition, 2));
        }
        if (condition.isParking()) {
            stores = stores.filter(new SearchConditionPredicate(condition, 3));
        }
        String text = condition.getStrippedText();
        if (text != null && !text.isEmpty()) {
            stores = stores.filter(store -> contains(store.getName(), text) || contains(store.getAddress(), text));
        }
        String[] keys = condition.getMultiKeys();
        if (keys != null && keys.length > 0) {
            stores = stores.filter(new ValueInListPredicate(0, Arrays.asList(keys)));
        }
        ArrayList<Ticket2> found = stores.collect(Collectors.toCollection(ArrayList::new));
        LatLng here = from != null ? from : condition.getLocation();
        LatLng around = condition.getLocation() != null ? condition.getLocation() : from;
        if (here != null) {
            sortNearestFirst(found, new DistanceFunction(new DistanceCalculator(), here, around, byFrom));
        }
        return found;
    }

    static boolean contains(String value, String text) {
        return value != null && value.contains(text);
    }

    /**
     * Sorts the stores by the distance the function gives (and sets on them); stores without a
     * position have none and go last, in their order.
     */
    static void sortNearestFirst(List stores, Function distance) {
        Predicate<Object> unplaced = store -> ((Ticket2) store).getLatitude() == null || ((Ticket2) store).getLongitude() == null;
        List rest = (List) stores.stream().filter(unplaced).collect(Collectors.toList());
        stores.removeIf(unplaced);
        // Each store gets its distance, also where a single store leaves sort nothing to compare.
        for (Object store : stores) {
            distance.apply(store);
        }
        stores.sort(Comparator.comparing(distance));
        stores.addAll(rest);
    }

    /**
     * The count stores nearest to the point, nearest first, each with its distance from it.
     */
    public static ArrayList<Ticket2> findNearbyShops(LatLng point, int count) {
        ArrayList<Ticket2> stores = loadStores();
        if (point != null) {
            sortNearestFirst(stores, new DistanceCalculatorFunction(new DistanceCalculator(), point));
        }
        return stores.stream().limit(count).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Gives the stores of a list their distance from the device (CustomApplication's
     * getSearchLocation) and puts them nearest first. Without a known location they stay as they
     * are.
     */
    public void calculateDistances(Context context, List stores) {
        LatLng here = ((CustomApplication) context.getApplicationContext()).getSearchLocation();
        if (here != null) {
            sortNearestFirst(stores, new DistanceCalculatorFunction(new DistanceCalculator(), here));
        }
    }

    // The names SearchTask and MultiTask call calculateDistances by (R8 left one method).

    public void saveResults(Context context, List stores) {
        calculateDistances(context, stores);
    }

    public void saveFavoriteStores(Context context, List stores) {
        calculateDistances(context, stores);
    }

    /**
     * The favourite stores (the FavoriteStore rows' store ids, as StoreMaster rows), nearest to the
     * point first, each with its distance from it; without a point, in the favourites' order.
     */
    public static ArrayList<Ticket2> loadFavoriteStores(LatLng point) {
        Realm realm = getRealm();
        ArrayList<Ticket2> stores = new ArrayList<>();
        for (Counter favorite : realm.where(Counter.class).findAll()) {
            Ticket2 store = realm.where(Ticket2.class).equalTo("ticketType", favorite.getId()).findFirst();
            if (store != null) {
                stores.add(realm.copyFromRealm(store));
            }
        }
        realm.close();
        if (point != null) {
            sortNearestFirst(stores, new DistanceCalculatorFunction(new DistanceCalculator(), point));
        }
        return stores;
    }

    // The names MapFragment and ListCallbacks call loadFavoriteStores by.

    public static ArrayList<Ticket2> asList(LatLng point) {
        return loadFavoriteStores(point);
    }

    public static ArrayList<Ticket2> toFavoriteList(LatLng point) {
        return loadFavoriteStores(point);
    }

    /**
     * The favourite stores that sell tickets (the ticket purchase page's first tab), nearest to
     * the point first.
     */
    public static ArrayList<Ticket2> getFavoriteTickets(LatLng point) {
        ArrayList<Ticket2> stores = loadFavoriteStores(point);
        stores.removeIf(store -> !store.W1());
        return stores;
    }

    /**
     * The stores that sell tickets (the ticket purchase page's second tab), nearest to the point
     * first: count of them, or all for 0.
     */
    public static ArrayList<Ticket2> getNearbyTickets(LatLng point, int count) {
        ArrayList<Ticket2> stores = findNearbyShops(point, Integer.MAX_VALUE);
        stores.removeIf(store -> !store.W1());
        if (count > 0 && stores.size() > count) {
            return new ArrayList<>(stores.subList(0, count));
        }
        return stores;
    }


    /**
     * An unmanaged copy of the stored order draft (CartInfo), or null when there is none.
     */
    public static OrderDraft loadOrderDraft() {
        Realm realm = getRealm();
        OrderDraft draft = realm.where(OrderDraft.class).findFirst();
        OrderDraft copy = draft == null ? null : realm.copyFromRealm(draft);
        realm.close();
        return copy;
    }

    /**
     * Deletes the order draft with all its lines and rewards.
     */
    public static void clearOrderDraft() {
        executeTransaction(realm -> {
            realm.where(OrderDraft.class).findAll().deleteAllFromRealm();
            realm.where(CartItem.class).findAll().deleteAllFromRealm();
            realm.where(Ticket.class).findAll().deleteAllFromRealm();
        });
    }

    public static void clearOrder() {
        clearOrderDraft();
    }

    public static void resetOrder() {
        clearOrderDraft();
    }

    /**
     * Writes shop, price type and (when hasName) the payment name into the draft, then runs next
     * once the realm used for the write is closed.
     */
    public static void updatePayment(int storeId, String priceType, String paymentName, boolean hasName, Realm.Transaction.OnSuccess next) {
        Realm realm = openRealm();
        realm.executeTransactionAsync(new UpdateSettingsTransaction(storeId, priceType, paymentName, hasName), new CloseThenRunTransaction(realm, next, 0), null);
    }

    public void setPaymentMethod(int storeId, String priceType, String paymentName, boolean hasName, Realm.Transaction.OnSuccess next) {
        updatePayment(storeId, priceType, paymentName, hasName, next);
    }
}
