/*
 * Checks in one pass that each data-binding layout in the table inflates through DataBindingUtil
 * to the binding class named beside it. It also checks that the binding lays out at a fixed phone
 * size and that it leaves none of its public view-typed fields null. The whole table runs inside a
 * single test, so the first failing layout stops the rest. For that reason every assertion message
 * begins with the layout's resource entry name, which tells which layout failed.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import jp.co.zentevex.ua.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Robolectric supplies the resources, themes and views that inflation and layout need.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Each data-binding layout and the binding class jp.co.zentevex.DataBinderMapperImpl names for it. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_main, "MainBinding"},
            {R.layout.custom_view_with_switch, "SwitchRowBinding"},
            {R.layout.dialog_menu_tab_description, "KomekoDescriptionBinding"},
            {R.layout.fragment_app_settings, "SettingsBindingImpl"},
            {R.layout.fragment_common_web_view, "WebViewContainerBindingImpl"},
            {R.layout.fragment_favorite_shop_guidance, "AddFavoriteShopBinding"},
            {R.layout.fragment_home, "KomekoHomeBinding"},
            {R.layout.fragment_soldevan, "SoldevanContentBinding"},
            {R.layout.fragment_soldevan_ranking, "RankingBinding"},
            {R.layout.fragment_soldevan_stageup_dialog, "StageResultBinding"},
            {R.layout.fragment_last_order, "EatInTakeoutBinding"},
            {R.layout.fragment_last_order_menu_detail, "LastItemListBinding"},
            {R.layout.fragment_loading_dialog, "FrameBinding"},
            {R.layout.fragment_maps, "MapDetailBinding"},
            {R.layout.fragment_marker_detail, "StoreListBinding"},
            {R.layout.fragment_member_card, "MemberCardBinding"},
            {R.layout.fragment_menu, "MenuBinding"},
            {R.layout.fragment_menu_detail_info, "CardListBindingImpl"},
            {R.layout.fragment_menu_list, "RecyclerListBindingImpl"},
            {R.layout.fragment_renravia_content_list, "ContentListBinding"},
            {R.layout.fragment_order, "OrderConfirmBinding2"},
            {R.layout.fragment_proxy_checkin, "BarcodeScreenBinding"},
            {R.layout.fragment_search_condition, "SearchConditionBinding"},
            {R.layout.fragment_select_brand, "ScrollContentListBinding"},
            {R.layout.fragment_select_favorite_store, "FavoriteNearestStoresBinding"},
            {R.layout.fragment_select_menu_type, "ToolbarContentListBinding"},
            {R.layout.fragment_select_multiple_category_submenu, "SubmenuBinding"},
            {R.layout.fragment_select_reward, "WalletBinding"},
            {R.layout.fragment_select_store, "SelectStoreBinding"},
            {R.layout.fragment_select_submenu, "ToolbarBinding"},
            {R.layout.fragment_store_detail, "WebViewActionsBindingImpl"},
            {R.layout.fragment_store_list, "StoreListBindingImpl"},
            {R.layout.fragment_store_price_search, "TabPagerBinding2"},
            {R.layout.fragment_store_search, "StoreSearchFormBinding"},
            {R.layout.fragment_store_stamp, "CameraScannerBinding"},
            {R.layout.fragment_submenu_list, "SingleRecyclerBinding"},
            {R.layout.fragment_tab_pager, "WalletBinding2"},
            {R.layout.fragment_ticket_favorite_list, "RecyclerEmptyBinding"},
            {R.layout.fragment_ticket_nearby_list, "RecyclerOnlyBinding"},
            {R.layout.fragment_ticket_store_view, "TicketStoreBinding"},
            {R.layout.fragment_tutorial, "TutorialFragmentBinding"},
            {R.layout.fragment_use_history, "HistoryBinding"},
            {R.layout.fragment_view_pager_web_view, "WebViewBinding"},
            {R.layout.fragment_web_view, "ToolbarWebViewBindingImpl"},
            {R.layout.item_soldevan_detail, "StageStatusBindingImpl"},
            {R.layout.item_menu_detail_base, "MenuItemDetailBinding"},
            {R.layout.item_menu_detail_required_option, "RequiredOptionBinding"},
            {R.layout.item_top_soldevan, "StageProgressBinding"},
            {R.layout.last_menu_item, "SingleTextBinding"},
            {R.layout.last_order_list_fragment, "LastOrderBinding"},
            {R.layout.last_order_menu_item, "TitleListItemBinding"},
            {R.layout.layout_custom_button, "ToggleButtonBinding2"},
            {R.layout.layout_home_store, "StoreItemBinding"},
            {R.layout.layout_menu_list, "MenuListBinding"},
            {R.layout.menu_total_price, "PriceOrderBinding"},
            {R.layout.order_confirm_dialog, "OrderConfirmBinding"},
            {R.layout.popup_image, "ImageDialogBinding"},
            {R.layout.register_alert_dialog, "LoginDialogBindingImpl"},
            {R.layout.register_recommended_dialog, "RecommendedLoginBindingImpl"},
            {R.layout.search_input_view, "EditTextBindingImpl"},
            {R.layout.search_selection_item, "SingleToggleBinding"},
            {R.layout.search_selection_view, "CategoryBinding"},
            {R.layout.search_switch_view, "ParkingFeaturesBinding"},
            {R.layout.store_list_item, "StoreInfoBinding"},
            {R.layout.wallet_fragment, "WalletTabsBinding"},
    };

    /**
     * Pairs in LAYOUTS are checked in table order.
     */
    @Test
    public void everyLayoutInflatesThroughDataBindingUtilToItsBindingWithItsViewsBoundAndLaysOut() throws Exception {
        // An activity's inflater, as the screens have: fragment_maps holds its map fragment.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup creates the activity, so the inflater resolves the app's
        // theme attributes rather than the default ones.
        host.get().setTheme(R.style.AppTheme);
        // setup runs the activity through create, start and resume, so fragments held in a layout
        // can attach.
        Context context = host.setup().get();
        LayoutInflater inflater = host.get().getLayoutInflater();
        for (Object[] row : LAYOUTS) {
            // For example, R.layout.fragment_home gives "fragment_home", which prefixes each
            // message for that row.
            String layout = context.getResources().getResourceEntryName((Integer) row[0]);
            // Inflated with no parent and not attached, so the root keeps its own layout
            // parameters.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull(layout, binding);
            // Measuring exactly 1080 by 1920 and laying out over the same box runs each view's
            // measure and layout code, so a crash there fails the test.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            binding.getRoot().layout(0, 0, 1080, 1920);
            // The simple class name is compared, so a binding with a different name for the layout
            // fails here.
            assertEquals(layout, row[1], binding.getClass().getSimpleName());
            // DataBindingUtil.getBinding on the root must return this same binding, which shows
            // the binding is attached to its root view.
            assertEquals(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The walk climbs from the concrete binding class up to, but not including,
            // ViewDataBinding. That covers both a generated Impl class and the binding class it
            // extends.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Class<?> type = field.getType();
                    // A field counts as bound if it is a View, a nested ViewBinding of an included
                    // layout, or typed Object.
                    boolean bound = View.class.isAssignableFrom(type) || ViewBinding.class.isAssignableFrom(type) || type == Object.class;
                    // Private and static fields are skipped; only public instance fields are
                    // expected to be filled.
                    if (bound && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        // The message names both the layout and the field, for example
                        // "fragment_home" followed by the field's name.
                        assertNotNull(layout + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
