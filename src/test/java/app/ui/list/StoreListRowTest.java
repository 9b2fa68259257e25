/*
 * Robolectric tests for StoreListAdapter's rows. Each test binds two stores in a RecyclerView with
 * a fixed size and reads the bound StoreViewHolders. Brand names come from a Category row inserted
 * into the menu Realm, whose name is matched against a store's `email` value. The favourite list
 * and crowd updates are passed in as separate Ticket2 objects that carry the same values. The tap
 * on the favourite area is recorded through the adapter's listener. Every change is followed by
 * `layout()`, so the rows are rebound before they are read.
 */
package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Category;
import app.model2.Ticket2;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A row of the store list: brand from BrandMaster, favourite mark, crowd status, order button;
 * the favourite tap and a crowd update.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreListRowTest {

    /**
     * A themed context, so the row layouts can resolve the app theme's attributes when they are
     * inflated.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Records each store passed to `onFavoriteToggle`, so the test can check both which store was
     * sent and how many times.
     */
    private final List<Ticket2> toggled = new ArrayList<>();
    private RecyclerView list;
    private StoreListAdapter adapter;
    private Ticket2 ginza;
    private Ticket2 ueno;

    /**
     * The brand row's name "2" matches Ginza's `email` value "2". The row's code supplies the
     * displayed brand name. `setEnabled(false)` is what leaves the show-menu button disabled.
     */
    @Before
    public void showTwoStores() {
        Category brand = new Category();
        brand.setName("2");
        brand.setCode("Kissa Blend");
        brand.setEnabled(false);
        AppUtil.executeMenuTransaction(realm -> realm.insert(brand));

        // Ginza: brand 2, crowd status shown and vacant, orders taken, a favourite.
        ginza = store(1, "2", "Ginza", true, true);
        // Expected to read as "1.2km": 1234 is shown with one decimal place.
        ginza.distance = 1234;
        // Ueno: a brand without a BrandMaster row, no crowd status, no orders.
        ueno = store(2, "9", "Ueno", false, false);
        adapter = new StoreListAdapter();
        adapter.listener = new StoreActionListener() {
            public void onFavoriteToggle(Ticket2 ticket2) { toggled.add(ticket2); }
            public void onOrder(Ticket2 ticket2) { }
            public void onShowMenu(Ticket2 ticket2) { }
            public void onStoreClick(Ticket2 ticket2) { }
        };
        adapter.setStores(List.of(ginza, ueno));
        // The favourite is a separate Ticket2 with the same values as Ginza, not the same object.
        // Row 0 being marked as a favourite shows the adapter recognises favourites by their
        // values.
        adapter.setFavorites(new ArrayList<>(List.of(store(1, "2", "Ginza", true, true))));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The RecyclerView only creates and binds view holders during layout, so without this call
        // `row()` would return null.
        layout();
    }

    /**
     * Deletes every Category row, so the brand inserted before each test does not build up across
     * tests.
     */
    @After
    public void clearBrands() {
        AppUtil.executeMenuTransaction(realm -> realm.where(Category.class).findAll().deleteAllFromRealm());
    }

    @Test
    public void rowShowsBrandFavouriteCrowdStatusAndOrderButton() {
        StoreViewHolder first = row(0);
        assertEquals("Kissa Blend", first.brandName.getText().toString());
        assertFalse(first.showMenuButton.isEnabled());
        assertEquals("Ginza", first.shopName.getText().toString());
        assertEquals("1.2km", first.distanceText.getText().toString());
        assertTrue(first.favoriteIcon.isSelected());
        // For a store that is already a favourite, the button offers to unset it.
        assertEquals(text(R.string.select_store_unset_favorite), first.favoriteButton.getText().toString());
        assertEquals(View.VISIBLE, first.statusText.getVisibility());
        assertEquals(text(R.string.seat_status_vacant), first.statusText.getText().toString());
        assertTrue(first.orderButton.isEnabled());
        assertEquals(text(R.string.select_store_order_button), first.orderButton.getText().toString());

        StoreViewHolder second = row(1);
        assertFalse(second.favoriteIcon.isSelected());
        assertEquals(text(R.string.select_store_add_favorite), second.favoriteButton.getText().toString());
        // Ueno's `refundable` is false, so its crowd status is hidden entirely rather than left
        // blank.
        assertEquals(View.GONE, second.statusText.getVisibility());
        assertFalse(second.orderButton.isEnabled());
        assertEquals(text(R.string.select_store_order_button_disabled), second.orderButton.getText().toString());
    }

    @Test
    public void favouriteTapFlipsTheMarkAndCrowdUpdateRefreshesTheStatus() {
        // Tapping the favourite area flips the mark on the same bound row and reports the store to
        // the listener once.
        row(1).favoriteArea.performClick();

        assertTrue(row(1).favoriteIcon.isSelected());
        assertEquals(text(R.string.select_store_unset_favorite), row(1).favoriteButton.getText().toString());
        assertEquals(1, toggled.size());
        // The listener receives the very adapter's own Ueno object, not a copy.
        assertSame(ueno, toggled.get(0));

        Ticket2 update = store(1, "2", "Ginza", true, true);
        // Ginza's status changes from 1 (shown as vacant) to 3, which the test expects to read as
        // the "checking" string.
        update.seatStatus = 3;
        adapter.updateCongestion(List.of(update));
        layout();

        // The update is a different object. Seeing 3 on `ginza` shows the adapter copies the new
        // status into the store it already holds.
        assertEquals(3, ginza.seatStatus);
        assertEquals(text(R.string.seat_status_checking), row(0).statusText.getText().toString());
    }

    /** A StoreMaster row as the shop list import leaves it (see Ticket2 for the columns). */
    private static Ticket2 store(int id, String brand, String name, boolean crowdShown, boolean canOrder) {
        Ticket2 store = new Ticket2();
        // Builds a store row. The id goes in `ticketType`, the brand in `email`, crowd-status
        // visibility in `refundable` and whether orders are taken in `favorite`. The seat status
        // always starts at 1.
        store.ticketType = id;
        store.email = brand;
        store.name = name;
        store.refundable = crowdShown;
        store.favorite = canOrder;
        store.seatStatus = 1;
        return store;
    }

    /**
     * Measures and lays out the list at an exact 1080×4000 px, tall enough for both rows to be
     * attached and bound. It must run again after any data change before rows are read.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private StoreViewHolder row(int position) {
        // Returns null for a position that has no bound view holder.
        return (StoreViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private String text(int id) {
        return context.getString(id);
    }
}
