/*
 * Holds the shop, cart, order-draft and menu state that several screens share. Many fields are
 * further names for one holder: orderData, orderDraftLiveData and calledNumber all refer to
 * orderDataLive, so a value set under one name is read under every other. Menus load through
 * loadMenu, which builds a key with buildMenuKey and reuses a cached menu younger than 30 minutes;
 * otherwise it fetches on a one-thread executor. Network calls are enqueued on an ApiClient with a
 * CallbackDispatcher and a handler number, and their replies arrive through the handler objects
 * given this view model.
 */
package app.menu;

import android.content.Context;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.z_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.Contents;
import jp.co.zentevex.model.CurrentMenu;
import jp.co.zentevex.model.MenuInfo;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.TopInfo;
import jp.co.zentevex.model.post.PostSetting;
import jp.co.zentevex.model.post.PostShopStatus;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.IdMatchPredicate;
import jp.co.zentevex.util.ItemTransaction;
import jp.co.zentevex.util.PlaceOrderTransaction;
import jp.co.zentevex.util.SaveRecordTransaction;

import listeners.ShopStatusFilter;
import app.messaging.ViewUtils;
import app.model2.Counter;
import app.model2.OrderDraft;
import app.model2.Product;
import app.model2.RouteEntry;
import app.model2.Ticket2;
import app.model2.SubMenuMapper;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import app.ui.list.MainPagerAdapter;
import request.FetchCategoryRequest;
import splashscreen.MultiTaskHandler;

/**
 * Shop choice, cart, order draft and menu cache state. Each realm write opens its own handle and
 * passes it, with a StepRunnable step number, to CloseThenRunTransaction as the completion of
 * realm.executeTransactionAsync.
 */
public final class CartViewModel extends s0_2 {

    /**
     * The starting value of categoryIndex.
     */
    public static final int DEFAULT_INDEX;
    public TopInfo topInfo;
    public Contents contents;
    public String cachedKey;
    public final z_2<Ticket2> selectedShop = new z_2();
    public final z_2 pendingShop = new z_2();
    public final z_2 cartItems = new z_2();
    public final z_2 brands = new z_2();
    /**
     * Maps buildMenuKey strings to CurrentMenu values; loadMenu reads it to decide whether a fetch
     * is needed.
     */
    public final HashMap menuCache = new HashMap();
    public final z_2 loading = new z_2();
    /**
     * Starts false; reset and selectShop set it back to false.
     */
    public final z_2 orderFlag = new z_2(false);
    public final z_2 currentShop = new z_2();
    public final z_2 modeLive = new z_2();
    public boolean busy = false;
    public long lastFetch = 0;
    public int categoryIndex = DEFAULT_INDEX;
    public final ArrayList selectedItems = new ArrayList();
    public final AppUtil repository = new AppUtil();
    public final z_2 pendingRequest = new z_2();
    public final z_2 errorMessage = new z_2();
    /**
     * Starts as "1" and serves as the brand key in loadMenu; selectShop replaces it with the
     * chosen shop's menu type.
     */
    public final z_2<String> menuType = new z_2("1");
    public final z_2 loadingState = new z_2();
    /**
     * Starts with the draft stored at the time this object is built.
     */
    public final z_2 orderDataLive = new z_2(AppUtil.loadOrderDraft());
    public final z_2 orderDataAlias = orderDataLive;
    public final z_2<Boolean> orderFlagAlias = orderFlag;
    /**
     * Starts as "5", the value reset and selectShop restore; isOrderTypeValid does not accept "5".
     */
    public final z_2<String> orderType = new z_2("5");
    public final z_2 modeAlias = modeLive;
    public final z_2 errorLive = new z_2();
    public MainPagerAdapter currentOrder;
    public final z_2 shopStatusLive = new z_2();
    public final z_2 resultLive = new z_2();
    /**
     * Other names the screens read the same LiveData under: the draft, the selected shop, its
     * brand and the order flag.
     */
    public final z_2<OrderDraft> orderDraftLiveData = orderDataLive;
    public final z_2<OrderDraft> orderData = orderDataLive;
    public final z_2<Ticket2> ticketLiveData = selectedShop;
    public final z_2<Ticket2> selectedTicketLiveData = selectedShop;
    /**
     * Refers to menuType, the brand key, not to orderType.
     */
    public final z_2<String> storeCodeLiveData = menuType;
    public final z_2<Boolean> enabledLiveData = orderFlag;
    /**
     * The product the detail screen shows, as the menu lists set it.
     */
    public final z_2<Product> selectedMenu = currentShop;
    /**
     * The option group whose submenu screen is open (written by SubmenuClickListener).
     */
    public final z_2<RouteEntry> selectedOption = new z_2<>();
    public final z_2<RouteEntry> selectedMode = selectedOption;
    /**
     * The home feed (HomeFeedState rows) of the last top info, whether one has come, the feed
     * posted again for the home screen to build its list and queue its popup, and the page the
     * home screen is asked to open.
     */
    public final MutableLiveData o = new MutableLiveData();
    public boolean z;
    public final MutableLiveData dialogRequest = new MutableLiveData();
    public final MutableLiveData orderStatus = new MutableLiveData();
    /**
     * The same object as repository.
     */
    public final AppUtil appUtil = repository;


    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * A shop must already be chosen, or getId throws on null. The order type, the two strings and
     * the shop id are saved by SaveRecordTransaction on the realm thread. Step 1 goes to the
     * StepRunnable and 2 to CloseThenRunTransaction.
     */
    public final void submitOrder(String string, String string2) {
        Ticket2 shop = (Ticket2)selectedShop.getValue();
        int num = shop.getId();
        String string3 = (String)orderType.getValue();
        StepRunnable runnable = new StepRunnable(this, 1);
        repository.getClass();
        Realm realm = AppUtil.openRealm();
        SaveRecordTransaction trx = new SaveRecordTransaction(string3, string, num, string2);
        realm.executeTransactionAsync(trx, new CloseThenRunTransaction(realm, runnable, 2), null);
    }

    /**
     * Called with the new quantity and menu id from the order-quantity click in
     * ActionClickListener. The write runs with steps 7 and 8.
     */
    public final void fetchCategory(int num, String string) {
        StepRunnable runnable = new StepRunnable(this, 7);
        repository.getClass();
        Realm realm = AppUtil.openRealm();
        FetchCategoryRequest trx = new FetchCategoryRequest(num, string);
        realm.executeTransactionAsync(trx, new CloseThenRunTransaction(realm, runnable, 8), null);
    }

    /**
     * Adds the Counter with this id to the front of the cart, never twice. An unknown id leaves
     * the cart unchanged. A new empty list is only published if something is added. Called on the
     * main thread, it sets the list at once, so that calls in one turn add up.
     */
    public final void addToCart(int productId) {
        repository.getClass();
        Realm realm = AppUtil.openRealm();
        io.realm.RealmQuery query = realm.where(Counter.class);
        query.equalTo("count", productId);
        Counter counter = (Counter)query.findFirst();
        Counter localCopy;
        if (counter != null) {
            // The realm closes on both paths, so only the object returned by realm.copyFromRealm is used after
            // this point.
            localCopy = (Counter)realm.copyFromRealm(counter);
            realm.close();
        } else {
            realm.close();
            localCopy = null;
        }
        z_2 liveData = cartItems;
        // The list already held is changed in place and then set again, so readers of the old
        // reference see the addition as well.
        List list = (List)liveData.getValue();
        if (list == null) {
            list = new ArrayList();
        }
        if (localCopy != null) {
            int idx = indexOfCartItem(localCopy.getId());
            if (idx == -1) {
                list.add(0, localCopy);
                liveData.setValue(list);
            }
        }
    }

    /**
     * With no draft held, a new one is built from the order type and, when a shop is chosen, its
     * id; that draft is not put back into orderDataLive here. The quantity comes from
     * categoryIndex and the items from selectedItems. The sub-product id and selector stay null
     * without a subProduct. The write uses steps 4 and 3.
     */
    public final void placeOrder(Product product, Product subProduct, ArrayList modifiers, ArrayList subModifiers) {
        OrderDraft order = (OrderDraft)orderDataLive.getValue();
        if (order == null) {
            order = new OrderDraft();
            String current = (String)orderType.getValue();
            order.memo = current;
            z_2 shopLiveData = selectedShop;
            if (shopLiveData.getValue() != null) {
                int shopId = ((Ticket2)shopLiveData.getValue()).getId();
                order.storeId = shopId;
            }
        }
        int quantity = categoryIndex;
        ArrayList productList = selectedItems;
        StepRunnable callback = new StepRunnable(this, 4);
        AppUtil repo = repository;
        repo.getClass();
        int storeId = order.getStoreId();
        String customerName = order.getCustomerName();
        String memo = order.getMemo();
        String subId = null;
        String productId = product.getId();
        String orderId = product.selector;
        if (subProduct != null) {
            subId = subProduct.getId();
        }
        String orderId1 = null;
        if (subProduct != null) {
            orderId1 = subProduct.selector;
        }
        Realm realm = AppUtil.openRealm();
        PlaceOrderTransaction trx = new PlaceOrderTransaction(repo, productId, orderId, modifiers, quantity, productList, subId, orderId1, subModifiers, storeId, memo, customerName);
        realm.executeTransactionAsync(trx, new CloseThenRunTransaction(realm, callback, 3), null);
    }

    /**
     * A shop id of 0 or less is sent as null rather than a number. The reply goes to a
     * MenuConstantHandler with the cache key, the given MenuInfo and the callbacks, through
     * dispatcher number 24.
     */
    public final void fetchMenu(Context context, String string, int num, MenuInfo menuInfo, boolean linkedFlag, Realm.Transaction.OnSuccess realmTransaction, MultiTaskHandler handler) {
        String buildMenuKey = buildMenuKey(num, string);
        ApiClient apiClient = ApiClient.create(context);
        MenuConstantHandler menuConstantHandler = new MenuConstantHandler(this, menuInfo, linkedFlag, buildMenuKey, realmTransaction, handler);
        Integer nullable = null;
        if (num > 0) {
            nullable = num;
        }
        retrofit2.Call menuCall = apiClient.api.getAdditionalInfo(string, nullable);
        CallbackDispatcher dispatcher = new CallbackDispatcher(apiClient, menuConstantHandler, 24);
        menuCall.enqueue(dispatcher);
    }

    /**
     * Returns null when no brands are held or when none matches brandId.
     */
    public final BrandInfo findBrand(String brandId) {
        z_2 brandLiveData = brands;
        if (brandLiveData.getValue() == null) {
            return null;
        }
        return (BrandInfo)((List)brandLiveData.getValue()).stream().filter(new IdMatchPredicate(brandId, 6)).findFirst().orElse(null);
    }

    /**
     * Reads the stored draft again each time, unlike getOrderDraft, which returns the value held
     * in memory.
     */
    public final OrderDraft getOrderData() {
        repository.getClass();
        return AppUtil.loadOrderDraft();
    }

    /**
     * Returns -1 for a missing or empty list or when no item matches; otherwise it returns the
     * first index the predicate accepts. For example, with items whose ids are 7, 9 and 4, a
     * target of 9 gives 1.
     */
    public final int indexOfCartItem(long target) {
        List itemsList = (List)cartItems.getValue();
        if (itemsList == null) {
            return -1;
        }
        return itemsList.size() == 0 ? -1 : IntStream.range(0, itemsList.size()).filter(new app.menu.IdMatchPredicate(itemsList, target)).findFirst().orElse(-1);
    }

    /**
     * The cache key comes from menuType and the selected shop's id. For example, menu type "1"
     * with shop 12 gives "1_12", and with no shop it gives "1_0".
     */
    public final void loadMenu(Context context, boolean linkedFlag) {
        String brandKey;
        z_2 shopLiveData = selectedShop;
        java.util.Objects.toString(shopLiveData.getValue());
        z_2 brandLiveData = menuType;
        String orderType = (String)brandLiveData.getValue();
        String shopBrand = null;
        if (brandLiveData.getValue() != null) {
            shopBrand = (String)brandLiveData.getValue();
        }
        int shopId = 0;
        if (shopLiveData.getValue() != null) {
            String shopBrand2 = shopBrand;
            shopId = ((Ticket2)shopLiveData.getValue()).getId();
            brandKey = shopBrand2;
        } else {
            brandKey = shopBrand;
        }
        String cacheKey = buildMenuKey(shopId, brandKey);
        MenuSyncTransaction syncTransaction = new MenuSyncTransaction(this, linkedFlag);
        syncTransaction.context = context.getApplicationContext();
        MultiTaskHandler handler = new MultiTaskHandler(0);
        CurrentMenu currentMenu = (CurrentMenu)menuCache.get(cacheKey);
        if (currentMenu != null) {
            long nowSeconds = System.currentTimeMillis();
            // Both times are cut to whole minutes before subtracting, so fetched at minute 1000
            // and now at minute 1029 gives 29 and the cache is used, while minute 1030 gives 30
            // and a new fetch.
            long diffFromCache = (nowSeconds / 1000L / 60L) - (currentMenu.getFetchedTime() / 1000L / 60L);
            // A cached menu younger than 30 minutes is reused
            if (diffFromCache < 30L) {
                MenuInfo menuInfo = currentMenu.getMenuInfo();
                String finalBrandKey = brandKey;
                boolean usePickup = linkedFlag;
                // Even a fresh cache still calls fetchMenu, which makes a network request, passing
                // the cached MenuInfo along with it.
                fetchMenu(context, finalBrandKey, shopId, menuInfo, usePickup, syncTransaction, handler);
                return;
            }
        }

        // With no brand key and no fresh cache, nothing is loaded and no callback runs.
        if (brandKey != null) {
            String finalCacheKey = cacheKey;
            // shutdown right after execute lets the single queued task finish, after which the
            // pool's thread ends.
            ExecutorService executor = Executors.newFixedThreadPool(1);
            MenuFetchTask task = new MenuFetchTask(this, context, brandKey, shopId, finalCacheKey, linkedFlag, syncTransaction, handler);
            executor.execute(task);
            executor.shutdown();
        }
    }

    /**
     * Both fetches run in parallel on the common pool and are merged by MenuMergeFunction. get
     * blocks the calling thread until the merge is done, and throws ExecutionException if either
     * side failed.
     */
    public final MenuInfo fetchMenuSync(int i, Context context, String str) throws InterruptedException, ExecutionException {
        CompletableFuture constantAsync = CompletableFuture.supplyAsync(new MenuConstantFetcher(context, str));
        CompletableFuture shopAsync = CompletableFuture.supplyAsync(new ShopMenuFetcher(i, context, str));
        MenuMergeFunction merge = new MenuMergeFunction(this);
        return (MenuInfo) constantAsync.thenCombineAsync(shopAsync, merge).get();
    }

    public final void checkShopStatus(Context context, LatLng latLng) {
        repository.getClass();
        // Asks for nearby shops with 3 as the second argument.
        ArrayList shopList = (ArrayList)AppUtil.findNearbyShops(latLng, 3);
        for (Ticket2 shopInfo : (ArrayList<Ticket2>) shopList) {
            shopInfo.getId();
            shopInfo.getName();
            shopInfo.getAddress();
            shopInfo.isStale();
        }
        if (shopList.size() > 0) {
            Stream stream = shopList.stream();
            ShopStatusFilter filterFn = new ShopStatusFilter(5);
            SubMenuMapper mapFn = new SubMenuMapper(10);
            List ids = (List)stream.filter(filterFn).map(mapFn).collect(java.util.stream.Collectors.toList());
            java.util.Objects.toString(ids);
            // When no shop passes the filter, the whole shop list is posted to loadingState
            // without a request. When there are no shops at all, nothing is posted.
            if (ids.isEmpty()) {
                loadingState.postValue(shopList);
                return;
            }
            ApiClient client = ApiClient.create(context);
            ViewUtils handler = new ViewUtils(this, shopList, ids, 6);
            PostShopStatus postShopStatus = new PostShopStatus();
            postShopStatus.setShopIds(ids);
            // Sends the filtered ids to getStoreCrowded. The reply goes to ViewUtils kind 6, which
            // holds both lists, through dispatcher number 19.
            retrofit2.Call menuCall = client.api.getStoreCrowded(postShopStatus);
            CallbackDispatcher dispatcher = new CallbackDispatcher(client, handler, 19);
            menuCall.enqueue(dispatcher);
        }
    }

    public final Product getCurrentShop() {
        return (Product)currentShop.getValue();
    }

    /**
     * Returns 0 when no shop is selected.
     */
    public final int getShopId() {
        z_2 shopLiveData = selectedShop;
        if (shopLiveData.getValue() != null) {
            int shopId = ((Ticket2)shopLiveData.getValue()).getId();
            return shopId;
        }
        return 0;
    }

    public final String getOrderType() {
        return (String)orderType.getValue();
    }

    public final String getUsageTypeCode() {
        return getOrderType();
    }

    public final OrderDraft getOrderDraft() {
        return (OrderDraft) orderDataLive.getValue();
    }

    /**
     * The stored draft, as the takeout page starts from it.
     */
    public final OrderDraft getOrder() {
        return getOrderData();
    }

    /**
     * The user status (Status) the top info brought.
     */
    public final MutableLiveData<Status> getErrorMessage() {
        return errorMessage;
    }

    public final MutableLiveData<Boolean> getOrderFlagAlias() {
        return orderFlagAlias;
    }

    /**
     * Id of the shop waiting for a usage type (pendingShop), 0 without one.
     */
    public final int getCurrentCount() {
        return pendingShop.getValue() == null ? 0 : ((Ticket2) pendingShop.getValue()).getId();
    }


    /**
     * Returns 0 for order type "1" and categoryIndex for any other type. The order type must not
     * be null, since equals is called on it.
     */
    public final int getEffectiveIndex() {
        boolean matched = getOrderType().equals("1");
        int index;
        if (matched) {
            index = 0;
        } else {
            index = categoryIndex;
        }
        return index;
    }

    /**
     * The int id is widened to long for the comparison in indexOfCartItem.
     */
    public final boolean containsCartItem(int productId) {
        int idx = indexOfCartItem(productId);
        return idx >= 0;
    }

    /**
     * Only "1" to "4" count as valid. Null and the "5" that reset and selectShop set both return
     * false.
     */
    public final boolean isOrderTypeValid() {
        String type = (String)orderType.getValue();
        if (type == null) return false;
        switch (type) {
            case "1":
            case "2":
            case "3":
            case "4":
                return true;
            default:
                return false;
        }
    }

    /**
     * A null boolFlag throws when it is unboxed. The setting is always sent with id "2", and the
     * reply goes to ViewUtils kind 7 through dispatcher number 23.
     */
    public final void updateSettingOn(Context context, Boolean boolFlag) {
        ApiClient client = ApiClient.create(context);
        boolean flag = (boolean)boolFlag;
        ViewUtils callback = new ViewUtils(this, boolFlag, context, 7);
        PostSetting postSetting = new PostSetting();
        postSetting.setId("2");
        postSetting.setOn(flag);
        retrofit2.Call menuCall = client.api.updateNotificationSetting(postSetting);
        CallbackDispatcher dispatcher = new CallbackDispatcher(client, callback, 23);
        menuCall.enqueue(dispatcher);
    }

    /**
     * The draft is cleared with postValue, so it reaches observers later than the values set
     * directly here. menuType is left as it was.
     */
    public final void reset(Context context) {
        repository.getClass();
        AppUtil.clearOrderDraft();
        orderFlag.setValue(false);
        orderDataLive.postValue(null);
        selectedShop.setValue(null);
        setOrderType("5");
        AppInfoUtil.putBoolean(context, "key_is_order_enabled", false);
    }

    /**
     * Cancels the whole order: the same as reset.
     */
    public final void cancelOrder(Context context) {
        reset(context);
    }

    public final void setPendingShop(Ticket2 shop) {
        pendingShop.setValue(shop);
    }

    public final void setOrderFlag(boolean z) {
        orderFlag.setValue(z);
    }

    /**
     * Choosing the shop already selected, by id, changes nothing. Passing null always counts as a
     * change, even when no shop was selected, and clears the draft. A change clears the stored
     * draft, resets the order type to "5" and the order flag to false. The menu type is only
     * updated for a non-null shop.
     */
    public final void selectShop(Ticket2 shop) {
        z_2 shopLiveData = selectedShop;
        boolean changed = true;
        if (shopLiveData.getValue() != null && shop != null && ((Ticket2)shopLiveData.getValue()).getId() == shop.getId()) {
            changed = false;
        }
        if (changed) {
            repository.getClass();
            AppUtil.clearOrderDraft();
            orderDataLive.postValue(null);
            shopLiveData.setValue(shop);
            setOrderType("5");
            setOrderFlag(false);
            if (shop != null) {
                String mType = shop.getMenuType();
                menuType.setValue(mType);
            }
        }
    }

    public final void setOrderType(String str) {
        orderType.setValue(str);
    }

    /**
     * Both realm writes run on the calling thread and close the handle before continuing. A stored
     * shop is removed with ItemTransaction kind 0, and its row is taken off the list and posted.
     * An absent shop is written with kind 1, then addToCart reads it back into the front of the
     * list.
     */
    public final void toggleCartShop(Ticket2 shop) {
        int idx = indexOfCartItem(shop.getId());
        AppUtil repo = repository;
        if (idx >= 0) {
            repo.getClass();
            Realm realm = AppUtil.openRealm();
            realm.executeTransaction(new ItemTransaction(shop, 0));
            realm.close();
            z_2 liveData = cartItems;
            List itemsList = (List)liveData.getValue();
            if (itemsList != null && !itemsList.isEmpty() && idx >= 0) {
                itemsList.remove(idx);
                liveData.postValue(itemsList);
            }
        } else {
            repo.getClass();
            Realm realm = AppUtil.openRealm();
            realm.executeTransaction(new ItemTransaction(shop, 1));
            realm.close();
            addToCart(shop.getId());
        }
    }

    /**
     * Sends the id, the scanned text, a fixed label and true to AppUtil.updatePayment, with step 0
     * to run afterwards.
     */
    public final void payAtRegister(int id, String scanned) {
        StepRunnable callback = new StepRunnable(this, 0);
        repository.getClass();
        AppUtil.updatePayment(id, scanned, "\u30ec\u30b8\u3067\u304a\u652f\u6255\u3044", true, callback);
    }

    /**
     * Examples: ("1", 12) gives "1_12", ("1", 0) or a negative id gives "1_0", and a null menu key
     * gives "1_0" whatever the shop id.
     */
    public static String buildMenuKey(int shopId, String menuKey) {
        String key;
        if (menuKey != null) {
            if (shopId > 0) {
                key = menuKey + "_" + shopId;
            } else {
                key = menuKey.concat("_0");
            }
        } else {
            key = "1_0";
        }
        return key;
    }

    /** The store shown by the store detail screen: the same LiveData as pendingShop. */
    public final androidx.lifecycle.z_2<Ticket2> detailShop = pendingShop;

    public final void setDetailShop(Ticket2 shop) {
        setPendingShop(shop);
    }

    /** Whether a price type is chosen: the same LiveData as the order flag. */
    public final androidx.lifecycle.z_2<Boolean> priceTypeSelected = orderFlagAlias;

    /** The favourite stores, under the name the store list reads. */
    public final z_2 favorites = cartItems;

    /** A store no longer a favourite (the server has removed it): taken off the favourites here. */
    public final void deleteFavorite(Ticket2 shop) {
        if (containsCartItem(shop.getId())) {
            toggleCartShop(shop);
        }
    }

    /** The selected store as the check-in screens read it: the same LiveData as selectedShop. */
    public final androidx.lifecycle.z_2<Ticket2> currentTicket = selectedShop;

    /** The checked-in store becomes the selected one (VisitInfoCallback). */
    public final void setTicket(Ticket2 ticket) {
        // Sets selectedShop directly, so unlike selectShop it leaves the draft, the order type and
        // the flag as they are.
        currentTicket.setValue(ticket);
    }

    /**
     * The error text of a failed brands reply (Dispatcher 24), apart from errorMessage, whose
     * value every reader takes for the user's Status (top-api).
     */
    public final z_2 failureMessage = new z_2();

    /** The brands under the name the store search reads them by (MultiTask 27 picks the toolbar's brand). */
    public final z_2 stores = brands;

    /** The order draft under the name MainActivity observes for the cart badge (observer kind 4). */
    public final z_2<OrderDraft> calledNumber = orderDataLive;
}
