/*
 * Replaces the whole Realm with an imported menu inside one write transaction, so nothing survives
 * unless this code inserts it again. When menuInfo is present, the receipt step records each new
 * Receipt in subItems. The discount step then uses that map to decide whether an unmatched id gets
 * a new Discount, so receipts must come before discounts. Products are built from menuContents
 * even when menuInfo is null. The two closing passes rely on those products and their TravelStops
 * having been inserted already.
 */
package jp.co.zentevex.util;

import app.model2.Category;
import app.model2.Contact;
import app.model2.Coupon;
import app.model2.Discount;
import app.model2.Memo;
import app.model2.Product;
import app.model2.Profile;
import app.model2.Receipt;
import app.model2.RouteEntry;
import app.model2.TravelStop;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import jp.co.zentevex.model.Contents;
import jp.co.zentevex.model.DayPart;
import jp.co.zentevex.model.MenuCategories;
import jp.co.zentevex.model.MenuCategory;
import jp.co.zentevex.model.MenuConstantInfo;
import jp.co.zentevex.model.MenuContents;
import jp.co.zentevex.model.SubCategory;
import jp.co.zentevex.model.SubMenu;
import jp.co.zentevex.model.SubMenuInfo;

import listeners.MenuFieldPredicate;

/**
 * This builds categories, receipts, discounts, memos, coupons, a contact and products, and passes
 * each to realm.insert. It then runs two passes over Product results.
 */
public final class MenuImportTransaction implements Realm.Transaction {
    /**
     * When this is null, the category, receipt, discount, memo, coupon and contact steps are all
     * skipped, and only products are written.
     */
    public final MenuConstantInfo menuInfo;
    public final String rootId;
    public final String menuKey;
    /**
     * Holds MenuContents elements, cast at the product loop; a null list throws
     * NullPointerException there.
     */
    public final ArrayList menuContents;
    public final AppUtil repository;
    public MenuImportTransaction(AppUtil repository, MenuConstantInfo menuInfo, String rootId, String menuKey, ArrayList menuContents) {
        this.repository = repository;
        this.menuInfo = menuInfo;
        this.rootId = rootId;
        this.menuKey = menuKey;
        this.menuContents = menuContents;
    }
    @Override
    public final void execute(Realm realm) {
        // This runs before every lookup in the same Realm, so the Memo and Coupon queries below
        // can only find objects inserted earlier in this same run.
        realm.deleteAll();
        // Stays null unless some receipt entry is flagged isAtFirst; when several are flagged, the
        // last one wins. The value ends up in the contact's fax field.
        String categoryId = null;
        Category categoryById = null;
        ArrayList arrayList = new ArrayList();
        // Keys are the store names of Receipts created in this run, for example "12-3". Updated
        // existing receipts are not added to it.
        HashMap subItems = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        if (menuInfo != null) {
            Objects.toString(menuInfo.getFields());
            // An existing category is reused and inserted again; otherwise a new one gets rootId
            // as its name.
            categoryById = AppUtil.getCategory(rootId);
            if (categoryById == null) {
                categoryById = new Category();
                categoryById.name = rootId;
            }
            realm.insert(categoryById);
            // Only the first field accepted by MenuFieldPredicate of kind 2 is used, and any later
            // matching fields are ignored.
            Optional<MenuCategories> any8 = menuInfo.getFields().stream().filter(new MenuFieldPredicate(2)).findFirst();
            if (any8.isPresent()) {
                for (MenuCategory item4 : ((MenuCategories) any8.get()).getValues()) {
                    if (item4.isAtFirst()) {
                        categoryId = item4.getId();
                    }
                    Receipt category4 = AppUtil.getReceipt(rootId, item4.getId());
                    // An existing receipt only has its date refreshed from the display name; its
                    // carousel and banner are not rebuilt.
                    if (category4 != null) {
                        category4.setDate(item4.getDisplayName());
                        realm.insert(category4);
                    } else {
                        // Mapping for a new receipt: id goes to storeName, display name to date,
                        // url to time and photo url to total.
                        Receipt category42 = new Receipt();
                        category42.storeName = item4.getId();
                        category42.date = item4.getDisplayName();
                        category42.time = item4.getUrl();
                        category42.total = item4.getPhotoUrl();
                        if (item4.getCarousel() != null) {
                            // Each carousel entry becomes a Profile appended to payments in order,
                            // using the same field mapping as the banner below.
                            for (Contents banner : item4.getCarousel()) {
                                Profile profile = new Profile();
                                profile.age = banner.getId();
                                profile.birthplace = banner.getLinkUrl();
                                profile.phone = banner.getText();
                                profile.nickname = banner.getType();
                                profile.address = banner.getPhotoUrl();
                                profile.verified = banner.isOverlay();
                                profile.avatarUrl = banner.getLinkCategory();
                                category42.payments.add(profile);
                            }
                        }
                        // The banner is used only when both the wrapper and its data are non-null.
                        if (item4.getBanner() != null && item4.getBanner().getData() != null) {
                            Contents item2 = item4.getBanner().getData();
                            Profile profile = new Profile();
                            profile.age = item2.getId();
                            profile.birthplace = item2.getLinkUrl();
                            profile.phone = item2.getText();
                            profile.nickname = item2.getType();
                            profile.address = item2.getPhotoUrl();
                            profile.verified = item2.isOverlay();
                            profile.avatarUrl = item2.getLinkCategory();
                            category42.profile = profile;
                        }
                        categoryById.getItems().size();
                        subItems.put(category42.storeName, category42);
                        realm.insert(category42);
                    }
                }
            }
            Optional<MenuCategories> any9 = menuInfo.getFields().stream().filter(new MenuFieldPredicate(3)).findFirst();
            if (any9.isPresent()) {
                for (MenuCategory ticket : ((MenuCategories) any9.get()).getValues()) {
                    // Ids are split on "-". For example, "12-3-7" gives a large type of "12", a
                    // receipt id of "12-3" and a discount id of "12-3-7". An id with no "-" throws
                    // ArrayIndexOutOfBoundsException, which leaves execute.
                    String[] split3 = ticket.getId().split("-");
                    String largeTypeId = split3[0];
                    String receiptId = largeTypeId + "-" + split3[1];
                    String discountId = ticket.getId();
                    Receipt item = AppUtil.getReceipt(largeTypeId, receiptId);
                    Discount category2 = null;
                    if (item != null) {
                        // Searches the receipt's lines for a Discount whose title equals the full
                        // id, using IdMatchPredicate kind 3.
                        Optional<Discount> any = item.getLines().stream().filter(new IdMatchPredicate(discountId, 3)).findFirst();
                        if (any.isPresent()) {
                            category2 = any.get();
                        }
                    }
                    // A matched discount only gets its description updated. An unmatched id gets a
                    // new Discount only when its parent receipt was created in this run, through
                    // subItems; the key built with String.format equals receiptId. Any other
                    // unmatched id is skipped.
                    if (category2 != null) {
                        category2.setDescription(ticket.getDisplayName());
                        realm.insert(category2);
                    } else if (((Receipt) subItems.get(String.format("%s-%s", largeTypeId, split3[1]))) != null) {
                        category2 = new Discount();
                        category2.title = ticket.getId();
                        category2.description = ticket.getDisplayName();
                        category2.unit = ticket.getPhotoUrl();
                        realm.insert(category2);
                    }
                }
            }
            Optional<MenuCategories> any2 = menuInfo.getFields().stream().filter(new MenuFieldPredicate(4)).findFirst();
            if (any2.isPresent()) {
                // Each memo entry is stored by subject, which is its id, with the display name as
                // its body.
                for (MenuCategory memo : ((MenuCategories) any2.get()).getValues()) {
                    arrayList.add(memo.getId());
                    RealmQuery query = realm.where(Memo.class);
                    query.equalTo("subject", memo.getId());
                    Memo item5 = (Memo) query.findFirst();
                    if (item5 == null) {
                        item5 = new Memo();
                        item5.subject = memo.getId();
                    }
                    item5.setBody(memo.getDisplayName());
                    realm.insert(item5);
                }
            }
            // Each day part becomes a Coupon keyed by its id, with the start time stored as the
            // coupon name and the end time as the coupon code.
            for (DayPart shoppingCart : this.menuInfo.getDayPart()) {
                RealmQuery query = realm.where(Coupon.class);
                query.equalTo("couponId", shoppingCart.getId());
                Coupon user = (Coupon) query.findFirst();
                if (user == null) {
                    user = new Coupon();
                    user.couponId = shoppingCart.getId();
                }
                user.setCouponName(shoppingCart.getStartTime());
                user.setCouponCode(shoppingCart.getEndTime());
                realm.insert(user);
            }
            // Exactly one Contact is written per run with menuInfo: menuKey is stored as email,
            // the first-shown category id as fax and the drink category as phone.
            Contact contact = new Contact();
            contact.email = this.menuKey;
            contact.fax = categoryId;
            contact.phone = this.menuInfo.getDrinkCategory();
            realm.insert(contact);
            if (this.menuInfo.getNotControlMenu() != null) {
                this.menuInfo.getNotControlMenu();
            }
        }
        for (MenuContents next2 : (ArrayList<MenuContents>) menuContents) {
            // This changes the caller's MenuContents objects, turning empty types into "0"; a null
            // type throws NullPointerException.
            if (next2.getLargeType().length() == 0) {
                next2.setLargeType("0");
            }
            if (next2.getMediumType().length() == 0) {
                next2.setMediumType("0");
            }
            Product menu = new Product();
            menu.code = next2.getId();
            // A non-numeric store id throws NumberFormatException. A null store id leaves storeId
            // at its default.
            if (next2.getStoreId() != null) {
                menu.storeId = Integer.parseInt(next2.getStoreId());
            }
            // Values are copied into Product fields by position, and the names on the two sides
            // often differ: for example, isSoldOut feeds visible and getPriceEatin feeds label.
            menu.title = next2.getName();
            menu.subtitle = next2.getLargeType();
            menu.imageUrl = next2.getMediumType();
            menu.label = next2.getPriceEatin();
            menu.kind = next2.getPriceTakeout();
            menu.price = next2.getPriceDelivery();
            menu.size = next2.getNationalPriceEatin();
            menu.options = next2.getNationalPriceTakeout();
            menu.extra = next2.getNationalPriceDelivery();
            menu.minCount = next2.getSortEatin();
            menu.maxCount = next2.getSortTakeout();
            menu.stock = next2.getSortDelivery();
            menu.note = next2.getPhotoUrl();
            menu.detail = next2.getThumbnailUrl();
            menu.firstLine = next2.getCanOrderTicket();
            menu.secondLine = next2.getCanOrderTicketTakeout();
            menu.photo = next2.getCanOrderTicketDelivery();
            menu.soldOut = next2.isSugerless();
            menu.hasImage = next2.isLimited();
            menu.visible = next2.isSoldOut();
            menu.taxable = next2.isRecommendation();
            menu.favorite = next2.isIsSetMenu();
            menu.badge = next2.getBrandType();
            menu.selected = next2.isIsPause();
            menu.group = next2.getPauseMessage();
            menu.required = next2.isProduct();
            if (menu.choices != null) {
                menu.choices.clear();
            }
            RealmList saleTypes = new RealmList();
            saleTypes.addAll(next2.getSaleType());
            menu.choices = saleTypes;
            menu.tag = next2.getDescription();
            RealmList dayParts = new RealmList();
            // This runs before addAll, so dayParts receives the elements as they stand after the
            // consumer has run.
            next2.getDayPart().forEach(new SubmenuAdapterConsumer(0, ""));
            dayParts.addAll(next2.getDayPart());
            menu.addons = dayParts;
            // Each SubMenuInfo becomes a RouteEntry. Its direct sub-menus become TravelStops in
            // primaryItem. Each SubCategory becomes a nested RouteEntry, with its own TravelStops,
            // listed in secondaryItem.
            Iterator<SubMenuInfo> it2 = next2.getSubMenus().iterator();
            while (it2.hasNext()) {
                SubMenuInfo next3 = it2.next();
                RouteEntry saleTime = new RouteEntry();
                saleTime.code = next3.getId();
                saleTime.label = next3.getName();
                saleTime.type = next3.getType();
                saleTime.subtype = next3.getSelectionMethod();
                Iterator<SubMenu> it3 = next3.getSubMenus().iterator();
                while (it3.hasNext()) {
                    SubMenu option2 = it3.next();
                    TravelStop option = new TravelStop();
                    option.code = option2.getId();
                    option.label = option2.getName();
                    option2.getPhotoUrl();
                    // The menu id stored in subtype is what the closing passes match with
                    // beginsWith.
                    option.subtype = option2.getMenuId();
                    option.type = option2.getPrice();
                    // Lists are created when their first element arrives, so a RouteEntry with no
                    // options keeps primaryItem null.
                    if (saleTime.primaryItem != null) {
                        saleTime.primaryItem.add(option);
                    } else {
                        RealmList db = new RealmList();
                        db.add(option);
                        saleTime.primaryItem = db;
                    }
                }
                for (SubCategory cartId : next3.getCategories()) {
                    RouteEntry cartQuantity = new RouteEntry();
                    cartQuantity.code = cartId.getId();
                    cartQuantity.label = cartId.getName();
                    Iterator<SubMenu> it4 = cartId.getSubMenus().iterator();
                    while (it4.hasNext()) {
                        SubMenu totalCartId = it4.next();
                        TravelStop shopList = new TravelStop();
                        shopList.code = totalCartId.getId();
                        shopList.label = totalCartId.getName();
                        shopList.type = totalCartId.getPrice();
                        shopList.subtype = totalCartId.getMenuId();
                        if (cartQuantity.primaryItem != null) {
                            cartQuantity.primaryItem.add(shopList);
                        } else {
                            RealmList db2 = new RealmList();
                            db2.add(shopList);
                            cartQuantity.primaryItem = db2;
                        }
                    }
                    if (saleTime.secondaryItem != null) {
                        saleTime.secondaryItem.add(cartQuantity);
                    } else {
                        RealmList db3 = new RealmList();
                        db3.add(cartQuantity);
                        saleTime.secondaryItem = db3;
                    }
                }
                // A product with no sub-menus never has sets assigned here.
                if (menu.sets != null) {
                    menu.sets.add(saleTime);
                } else {
                    menu.sets = new RealmList(new RouteEntry[]{saleTime});
                }
            }
            realm.insert(menu);
        }
        // copyFromRealm gives detached copies of the products inserted above. Because of
        // deleteAll, those are the only products in the Realm.
        for (Product item3 : (ArrayList<Product>) realm.copyFromRealm(realm.where(Product.class).findAll())) {
            RealmQuery stopQuery = realm.where(TravelStop.class);
            // This is a prefix match. A product whose a() is "1" also updates stops with subtype
            // "10" or "12". When several products match the same stop, the one handled last
            // decides its list.
            stopQuery.beginsWith("subtype", item3.a());
            RealmResults stops = stopQuery.findAll();
            RealmList dayPartList = new RealmList();
            dayPartList.addAll(item3.g());
            // Every matching stop gets its primaryItem replaced by a new list holding g()'s
            // elements, and the stops are then inserted again.
            stops.setList("primaryItem", dayPartList);
            realm.insert(stops);
        }
        // This does the same for choices, set as "secondaryItem", in a pass separate from the
        // addons pass.
        for (Product item6 : (ArrayList<Product>) realm.copyFromRealm(realm.where(Product.class).findAll())) {
            RealmQuery stopQuery2 = realm.where(TravelStop.class);
            // The same prefix rule applies here, so the same overlap between products occurs.
            stopQuery2.beginsWith("subtype", item6.a());
            RealmResults stops2 = stopQuery2.findAll();
            RealmList saleTypeList = new RealmList();
            saleTypeList.addAll(item6.R1());
            stops2.setList("secondaryItem", saleTypeList);
            realm.insert(stops2);
        }
    }
}
