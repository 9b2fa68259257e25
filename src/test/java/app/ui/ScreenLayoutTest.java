package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.await;
import static jp.co.zentevex.AppTestSupport.settle;
import static jp.co.zentevex.AppTestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu2.MenuFragment;
import app.menu3.MenuDetailFragment;
import app.menu4.CategoryMenuListFragment;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiStubServer;

/** The screens as laid out at phone size: main screen's bars apart and titled, the item detail over the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenLayoutTest {

    private ApiStubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        AppUtil.closeRealm();
        AppTestSupport.quietBus();
        server = ApiStubServer.startLocal();
        AppTestSupport.signIn("tok-hanako");
    }

    @After
    public void close() throws Exception {
        AppTestSupport.close(controller, server);
        AppTestSupport.quietBus();
    }

    @Test
    public void theMainScreenStacksToolbarPagerAndTitledTabBarWithoutOverlap() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(activity);
        save(activity, "main");

        Rect toolbar = onScreen(activity.binding.contentFrame);
        Rect pager = onScreen(activity.binding.viewPager);
        Rect tabs = onScreen(activity.binding.tabLayout);
        assertTrue(toolbar.height() > 0 && pager.height() > 0 && tabs.height() > 0);
        assertTrue(toolbar.top < pager.top && toolbar.bottom <= pager.top);
        assertTrue(pager.bottom <= tabs.top);
        assertTrue(tabs.bottom <= activity.getWindow().getDecorView().getHeight());
        String[] titles = {"Home", "Menu", "Scan QR code", "Order", "Stamp cards"};
        assertEquals(titles.length, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(activity.binding.tabLayout.getTabAt(i).getText()));
        }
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
        waitFor(activity, () -> menu.binding.tabLayout.getTabCount() > 2);
        menu.binding.viewPager.setCurrentItem(2, false);
        RecyclerView menus = await(activity, CategoryMenuListFragment.class).binding.recyclerView;
        waitFor(activity, () -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0 && menus.getChildCount() > 0);
        save(activity, "menu");
        clickFirstRow(menus);

        MenuDetailFragment detail = await(activity, MenuDetailFragment.class);
        settle(activity);
        save(activity, "item_detail");
        View root = detail.binding.getRoot();
        assertTrue(onScreen(root).contains(onScreen(menus)));
        assertEquals(0xFF, ((ColorDrawable) root.getBackground()).getAlpha());
        assertTrue(onScreen(detail.binding.cardView).bottom <= onScreen(root).bottom);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A picture of the window under target/screens, to look at. */
    private static void save(MainActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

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
