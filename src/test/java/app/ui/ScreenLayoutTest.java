/*
 * Robolectric checks of the app's screens at a 360×740 dp phone size. Each test builds
 * MainActivity against a local stub server with a signed-in user, opens a screen through the app's
 * own calls or taps, waits for its fragment, and writes a PNG of the window under target/screens.
 * It then checks on-screen rectangles, tab titles, backgrounds and text layout. The test's
 * `controller` field holds the activity controller, so `@After` can tear the activity down
 * together with the server.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.await;
import static jp.co.zentevex.AppTestSupport.settle;
import static jp.co.zentevex.AppTestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.brandselect.BrandSelectFragment;
import app.dialogs.OrderConfirmDialogFragment;
import app.menu.CartViewModel;
import app.menu2.MenuFragment;
import app.menu3.MenuDetailFragment;
import app.menu4.CategoryMenuListFragment;
import app.order.MenuTypeFragment;
import app.order.OrderFragment;
import app.order.RewardDialog;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiStubServer;

/**
 * The screens as laid out at phone size: main screen's bars apart and titled, the brand list and the
 * usage screen with their close icons, the item detail over the menu, the order-complete dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenLayoutTest {

    /**
     * Applies the `noonHere` rule from AppTestSupport around each test.
     */
    @Rule
    public final TestRule noon = AppTestSupport.noonHere();

    private ApiStubServer server;
    /**
     * Set inside each test when the activity is built, so that `close` can reach it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Runs in this order: close Realm, quiet the bus, start the local server, then sign in with
     * the test token. Every test therefore starts from the same signed-in state.
     */
    @Before
    public void signIn() throws Exception {
        AppUtil.closeRealm();
        AppTestSupport.quietBus();
        server = ApiStubServer.startLocal();
        AppTestSupport.signIn("tok-hanako");
    }

    @After
    public void close() throws Exception {
        // Closes the activity controller and the server, then quiets the bus again, so that events
        // left over from one test do not reach the next.
        AppTestSupport.close(controller, server);
        AppTestSupport.quietBus();
    }

    @Test
    public void theMainScreenStacksToolbarPagerAndTitledTabBarWithoutOverlap() throws Exception {
        // `setup()` takes the activity through create, start and resume. The controller is stored
        // in the field so it gets closed after the test.
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(activity);
        save(activity, "main");

        // Compares rectangles in screen coordinates, so views under different parents can be
        // placed above and below each other. `contentFrame` is the view that holds the toolbar.
        Rect toolbar = onScreen(activity.binding.contentFrame);
        Rect pager = onScreen(activity.binding.viewPager);
        Rect tabs = onScreen(activity.binding.tabLayout);
        // A zero height would let the ordering checks below pass for an empty view, so every bar
        // must have some height first.
        assertTrue(toolbar.height() > 0 && pager.height() > 0 && tabs.height() > 0);
        assertTrue(toolbar.top < pager.top && toolbar.bottom <= pager.top);
        assertTrue(pager.bottom <= tabs.top);
        // The tab bar must end inside the decor view, so that it is not pushed off the bottom of
        // the window.
        assertTrue(tabs.bottom <= activity.getWindow().getDecorView().getHeight());
        // Both the count and the order of the tabs are checked: five titles, compared position by
        // position.
        String[] titles = {"Home", "Menu", "Scan QR code", "Order", "Stamp cards"};
        assertEquals(titles.length, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(activity.binding.tabLayout.getTabAt(i).getText()));
        }
    }

    @Test
    public void theBrandListAndTheUsageScreenCloseFromTheirToolbarsCloseIcon() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(activity);
        // The store list is saved before the brand list opens, so the brand screen has stores to
        // show.
        AppTestSupport.saveStoreList();
        AppUtils.showBrandSelect(activity.getSupportFragmentManager(), false);
        BrandSelectFragment brands = await(activity, BrandSelectFragment.class);
        save(activity, "brand_list");
        closeFromTheToolbar(activity, brands.binding.toolbar);
        // `closeFromTheToolbar` settles after the tap, so the removed fragment is already gone
        // when the lookup runs.
        assertNull(AppTestSupport.find(activity.getSupportFragmentManager(), BrandSelectFragment.class));

        // As the cart's usage change opens the usage screen for the store.
        new ViewModelProvider(activity).get(CartViewModel.class).setPendingShop(AppUtil.findStore(101));
        AppUtils.showTopScreen(activity.getSupportFragmentManager());
        MenuTypeFragment usage = await(activity, MenuTypeFragment.class);
        save(activity, "usage");
        closeFromTheToolbar(activity, usage.binding.toolbar);
        assertNull(AppTestSupport.find(activity.getSupportFragmentManager(), MenuTypeFragment.class));
    }

    @Test
    public void theItemDetailCoversTheMenuListOnItsOwnBackground() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(activity);
        // The store list as the home screen's download gets it, and a check-in at a table of shop 101.
        AppTestSupport.saveStoreList();
        AppTestSupport.checkInAtTable(activity, 101);
        eb.e_2.b().f(new model.Counter(0));
        MenuFragment menu = await(activity, MenuFragment.class);
        // `setCurrentItem(2)` needs a third page. The test therefore waits until the menu has more
        // than two tabs.
        waitFor(activity, () -> menu.binding.tabLayout.getTabCount() > 2);
        menu.binding.viewPager.setCurrentItem(2, false);
        RecyclerView menus = await(activity, CategoryMenuListFragment.class).binding.recyclerView;
        // Waits for an adapter, at least one item and at least one attached child view, because
        // `clickFirstRow` only looks at attached children.
        waitFor(activity, () -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0 && menus.getChildCount() > 0);
        save(activity, "menu");
        clickFirstRow(menus);

        MenuDetailFragment detail = await(activity, MenuDetailFragment.class);
        settle(activity);
        save(activity, "item_detail");
        View root = detail.binding.getRoot();
        // The detail's root must cover the whole rectangle of the menu list below it.
        assertTrue(onScreen(root).contains(onScreen(menus)));
        // An alpha of 0xFF means the background is opaque, so the menu cannot show through. If the
        // background is not a ColorDrawable, the cast throws and the test fails.
        assertEquals(0xFF, ((ColorDrawable) root.getBackground()).getAlpha());
        assertTrue(onScreen(detail.binding.cardView).bottom <= onScreen(root).bottom);

        // The item ordered at the table: the order-complete dialog's title reads whole on one line.
        detail.binding.menuTotalPrice.orderButton.performClick();
        OrderFragment order = await(activity, OrderFragment.class);
        waitFor(activity, () -> order.binding.orderedItemList.getAdapter().getItemCount() > 0);
        // Moves the main looper's clock forward one second, so delayed messages that are due by
        // then run before the second order tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        order.binding.menuTotalPrice.orderButton.performClick();
        await(activity, OrderConfirmDialogFragment.class).getDialog().findViewById(R.id.order_confirm_button).performClick();
        // The reward dialog lives in OrderFragment's child fragment manager under the tag
        // "get_reward". The test waits for it there before reading its window.
        waitFor(activity, () -> order.getChildFragmentManager().findFragmentByTag("get_reward") != null);
        settle(activity);
        View dialog = ((RewardDialog) order.getChildFragmentManager().findFragmentByTag("get_reward")).getDialog().getWindow().getDecorView();
        save(dialog, "order_complete");
        TextView title = dialog.findViewById(R.id.dialog_title);
        assertEquals(activity.getString(R.string.order_get_reward_dialog_title), title.getText().toString());
        // Exactly one line, and the measured text width fits inside the view's width. Together
        // these show the title is neither wrapped nor cut off.
        assertEquals(1, title.getLayout().getLineCount());
        assertTrue(title.getPaint().measureText(title.getText().toString()) <= title.getWidth());
    }

    /** The toolbar's navigation icon is shown, and tapping it closes the screen. */
    private static void closeFromTheToolbar(MainActivity activity, Toolbar toolbar) throws Exception {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Several ImageButtons can sit in a Toolbar. The navigation button is the one whose
            // drawable is the very same object as the navigation icon.
            if (toolbar.getChildAt(i) instanceof ImageButton button && button.getDrawable() == toolbar.getNavigationIcon()) {
                // The button must be shown and laid out with a width, not just present in the view
                // tree.
                assertTrue(button.isShown() && button.getWidth() > 0);
                button.performClick();
                settle(activity);
                return;
            }
        }
        // Reached only when no child matches, meaning the toolbar shows no navigation icon.
        throw new AssertionError("no navigation icon");
    }

    /**
     * Builds the view's rectangle from its on-screen top-left corner plus its size. For example, a
     * view at (0, 56) that is 360×600 px gives Rect(0, 56, 360, 656).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A picture of the window under target/screens, to look at. */
    private static void save(MainActivity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View decor, String name) throws Exception {
        // The bitmap has the view's current size. A view that has not been laid out has zero
        // width, and `createBitmap` throws for that.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // `mkdirs` also succeeds quietly when the folder already exists. Each name overwrites that
        // name's earlier picture.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Clicks the first attached row whose view type is 0, passing over rows of other view types.
     * It fails if none is attached.
     */
    private static void clickFirstRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getItemViewType() == 0) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no menu row");
    }
}
