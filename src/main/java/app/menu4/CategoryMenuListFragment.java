/*
 * Builds the flat row list for one category screen from the menu Realm, using the category_id and
 * price_type arguments. It loads the category's Receipt and, separately, the products of every
 * discount in that category grouped by discount title, copying Realm objects out before each Realm
 * is closed. Rows are appended in a fixed order: banner carousel (view type 4), profile card (5),
 * one heading (1), one service-time row (3) per discount, then per discount a section (2), its
 * products (0) and a footer (6). The list is stored in items before super.onViewCreated, which
 * reads it through getItems.
 */
package app.menu4;

import android.os.Bundle;
import android.view.View;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.zentevex.model.Banner;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import app.menu3.SortKeyFunction;

import app.model2.Discount;
import app.model2.Product;
import app.model2.Profile;
import app.model2.Receipt;

public class CategoryMenuListFragment extends MenuListFragment {

    public static final int DEFAULT_POSITION = 0;

    public static final int DEFAULT_VALUE2 = 0;

    public ArrayList items;

    @Override
    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        ArrayList listItems;

        if (args != null) {
            String categoryId = args.getString("category_id");
            Realm realm = AppUtil.getMenuRealm();
            RealmQuery query = realm.where(Receipt.class);
            query.equalTo("storeName", categoryId);
            Receipt categoryReceipt = (Receipt) query.findFirst();
            if (categoryReceipt != null) {
                // A managed object is invalid once its Realm closes, so a detached copy is taken
                // before the close below.
                categoryReceipt = realm.copyFromRealm(categoryReceipt);
            }
            realm.close();

            ArrayList categoryDiscounts = AppUtil.findDiscountsByCategory(args.getString("category_id"));
            HashMap productsOfDiscount = new HashMap();
            Iterator discountIterator = categoryDiscounts.iterator();

            while(discountIterator.hasNext()) {
                Discount discount = (Discount) discountIterator.next();
                String discountId = discount.getTitle();

                Realm realm1 = AppUtil.getMenuRealm();
                RealmQuery query1 = realm1.where(Product.class);
                // Products are matched by comparing their imageUrl field with the discount title.
                query1.equalTo("imageUrl", discountId);
                ArrayList products = (ArrayList) realm1.copyFromRealm(query1.findAll());
                realm1.close();
                // Discounts without products get no map key, so a null lookup later means the
                // discount has nothing to show.
                if (!products.isEmpty()) {
                    productsOfDiscount.put(discount.getTitle(), products);
                }
            }

            if (categoryReceipt != null) {
                String priceType = args.getString("price_type");
                listItems = new ArrayList();

                MenuEntry entry;
                // A null or empty banner list adds no carousel row.
                if (categoryReceipt.getBanners() != null && !categoryReceipt.getBanners().isEmpty()) {
                    entry = new MenuEntry();
                    entry.viewType = 4;
                    ArrayList banners = new ArrayList();
                    Iterator profileIterator = categoryReceipt.getBanners().iterator();

                    while(profileIterator.hasNext()) {
                        Profile profile = (Profile) profileIterator.next();
                        String birthplace = profile.getBirthplace();
                        String address = profile.getAddress();
                        // Each profile becomes one carousel page built from its birthplace and
                        // address, with the third argument left null.
                        banners.add(new Banner(birthplace, address, (String)null));
                    }

                    entry.children = banners;
                    listItems.add(entry);
                }

                if (categoryReceipt.getProfile() != null) {
                    entry = new MenuEntry();
                    entry.viewType = 5;
                    entry.subtitle = categoryReceipt.getProfile().getAddress();
                    entry.categoryId = categoryReceipt.getProfile().getBirthplace();
                    entry.categoryName = categoryReceipt.getProfile().getAvatarUrl();
                    listItems.add(entry);
                }

                // The heading, service-time rows and product sections appear only when some
                // discount has at least one product; otherwise the list ends after the banner and
                // profile rows.
                if (!categoryDiscounts.isEmpty() && !productsOfDiscount.isEmpty()) {
                    int size = categoryDiscounts.size();
                    ArrayList serviceTimes = new ArrayList(size);
                    ArrayList productItems = new ArrayList();

                    for(Iterator iterator = categoryDiscounts.iterator(); iterator.hasNext(); ) {
                        Discount discount = (Discount) iterator.next();
                        List discountProducts = (List) productsOfDiscount.get(discount.getTitle());
                        if (discountProducts != null && !discountProducts.isEmpty()) {
                            ArrayList productEntries = new ArrayList();
                            Iterator productIterator = discountProducts.iterator();

                            while(productIterator.hasNext()) {
                                Product product = (Product) productIterator.next();
                                // Each product's selector is set to the price_type argument before
                                // the filter below is applied.
                                product.selector = priceType;
                                // A product is listed only if its selected label is non-empty and
                                // its selector types include "1".
                                if (!product.getSelectedLabel().isEmpty() && product.getSelectorTypes().contains("1")) {
                                    MenuEntry productEntry = new MenuEntry();
                                    productEntry.viewType = 0;
                                    productEntry.product = product;
                                    productEntries.add(productEntry);
                                }
                            }

                            // Sorted ascending by the int key that SortKeyFunction(1) gives each
                            // entry.
                            productEntries.sort(Comparator.comparingInt(new SortKeyFunction(1)));
                            // A discount whose products all fail the filter adds no rows. Example:
                            // discount A with two listed products and discount B with none yield
                            // heading, service row A, section A, product, product, footer.
                            if (!productEntries.isEmpty()) {
                                MenuEntry serviceTimeEntry = new MenuEntry();
                                serviceTimeEntry.viewType = 3;
                                serviceTimeEntry.subtitle = discount.getUnit();
                                serviceTimeEntry.title = discount.getDescription();
                                serviceTimes.add(serviceTimeEntry);
                                MenuEntry sectionEntry = new MenuEntry();
                                sectionEntry.viewType = 2;
                                sectionEntry.title = discount.getDescription();
                                productItems.add(sectionEntry);
                                productItems.addAll(productEntries);
                                MenuEntry footerEntry = new MenuEntry();
                                footerEntry.viewType = 6;
                                productItems.add(footerEntry);
                            }
                        }
                    }

                    MenuEntry headerEntry = new MenuEntry();
                    headerEntry.viewType = 1;
                    // The heading text is the receipt date followed by the category_list string.
                    headerEntry.title = categoryReceipt.getDate() + this.getString(R.string.category_list);
                    listItems.add(headerEntry);
                    listItems.addAll(serviceTimes);
                    listItems.addAll(productItems);
                }

                this.items = listItems;
                super.onViewCreated(view, savedInstanceState);
                return;
            }
        }

        // Missing arguments or no matching receipt give an empty list, still set before the base
        // setup runs.
        listItems = new ArrayList();
        this.items = listItems;
        super.onViewCreated(view, savedInstanceState);
    }
}
