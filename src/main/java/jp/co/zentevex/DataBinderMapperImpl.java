/*
 * Routes Android data binding requests for 65 of the app's layouts to the binding class generated
 * for each one, and checks each view's tag against the layout the caller names. A layout resource
 * id first goes through layoutIdMap to a compact index from 1 to 65. getDataBinder switches on
 * that index, checks the root view's tag string and builds the matching binding, or throws if the
 * tag disagrees. getLayoutId goes the other way, from a tag string to a layout id, through a table
 * built on first use, and convertBrIdToString returns the names of the two registered binding
 * variable ids. Each layout needs an entry in all three tables: layoutIdMap, a switch case and a
 * tag entry.
 */
package jp.co.zentevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddFavoriteShopBinding;
import app.databinding.BarcodeScreenBinding;
import app.databinding.CameraScannerBinding;
import app.databinding.CardListBindingImpl;
import app.databinding.ContentListBinding;
import app.databinding.ToggleButtonBinding2;
import app.databinding.EatInTakeoutBinding;
import app.databinding.FavoriteNearestStoresBinding;
import app.databinding.FrameBinding;
import app.databinding.HistoryBinding;
import app.databinding.StoreItemBinding;
import app.databinding.KomekoDescriptionBinding;
import app.databinding.KomekoHomeBinding;
import app.databinding.SoldevanContentBinding;
import app.databinding.LastItemListBinding;
import app.databinding.LastOrderBinding;
import app.databinding.TitleListItemBinding;
import app.databinding.MainBinding;
import app.databinding.MapDetailBinding;
import app.databinding.MemberCardBinding;
import app.databinding.MenuBinding;
import app.databinding.MenuItemDetailBinding;
import app.databinding.MenuListBinding;
import app.databinding.PriceOrderBinding;
import app.databinding.OrderConfirmBinding2;
import app.databinding.OrderConfirmBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.RankingBinding;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.LoginDialogBindingImpl;
import app.databinding.RecommendedLoginBindingImpl;
import app.databinding.RequiredOptionBinding;
import app.databinding.ScrollContentListBinding;
import app.databinding.SearchConditionBinding;
import app.databinding.EditTextBindingImpl;
import app.databinding.SingleToggleBinding;
import app.databinding.CategoryBinding;
import app.databinding.ParkingFeaturesBinding;
import app.databinding.SelectStoreBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SingleRecyclerBinding;
import app.databinding.SingleTextBinding;
import app.databinding.StageProgressBinding;
import app.databinding.StageResultBinding;
import app.databinding.StageStatusBindingImpl;
import app.databinding.StoreListBinding;
import app.databinding.StoreListBindingImpl;
import app.databinding.StoreInfoBinding;
import app.databinding.StoreSearchFormBinding;
import app.databinding.SubmenuBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TicketStoreBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarContentListBinding;
import app.databinding.ToolbarWebViewBindingImpl;
import app.databinding.TutorialFragmentBinding;
import app.databinding.WalletBinding;
import app.databinding.WalletBinding2;
import app.databinding.WalletTabsBinding;
import app.databinding.WebViewActionsBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;

/**
 * Subclass of the data binding library's DataBinderMapper, which turns a layout id and an inflated
 * view into a ViewDataBinding and answers tag and variable-name lookups. Every public method is
 * final. All state lives in static tables filled by static initializers, so instances have no
 * fields of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding indices used below
    public static final SparseIntArray layoutIdMap = new SparseIntArray(65);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. Both getDataBinder()
        // c() treat 0 as "not one of these layouts", so no entry may ever be stored with value 0.
        layoutIdMap.put(R.layout.activity_main, 1);
        // Each later entry raises the index by one, so the highest index, 65, equals the entry
        // count. A new layout takes 66 and also needs its own case label in getDataBinder. An
        // index with no matching case drops out of the switch, and the method then returns null
        // instead of a binding.
        layoutIdMap.put(R.layout.custom_view_with_switch, 2);
        layoutIdMap.put(R.layout.dialog_menu_tab_description, 3);
        layoutIdMap.put(R.layout.fragment_app_settings, 4);
        layoutIdMap.put(R.layout.fragment_common_web_view, 5);
        layoutIdMap.put(R.layout.fragment_favorite_shop_guidance, 6);
        layoutIdMap.put(R.layout.fragment_home, 7);
        layoutIdMap.put(R.layout.fragment_soldevan, 8);
        layoutIdMap.put(R.layout.fragment_soldevan_ranking, 9);
        layoutIdMap.put(R.layout.fragment_soldevan_stageup_dialog, 10);
        layoutIdMap.put(R.layout.fragment_last_order, 11);
        layoutIdMap.put(R.layout.fragment_last_order_menu_detail, 12);
        layoutIdMap.put(R.layout.fragment_loading_dialog, 13);
        layoutIdMap.put(R.layout.fragment_maps, 14);
        layoutIdMap.put(R.layout.fragment_marker_detail, 15);
        layoutIdMap.put(R.layout.fragment_member_card, 16);
        layoutIdMap.put(R.layout.fragment_menu, 17);
        layoutIdMap.put(R.layout.fragment_menu_detail_info, 18);
        layoutIdMap.put(R.layout.fragment_menu_list, 19);
        layoutIdMap.put(R.layout.fragment_renravia_content_list, 20);
        layoutIdMap.put(R.layout.fragment_order, 21);
        layoutIdMap.put(R.layout.fragment_proxy_checkin, 22);
        layoutIdMap.put(R.layout.fragment_search_condition, 23);
        layoutIdMap.put(R.layout.fragment_select_brand, 24);
        layoutIdMap.put(R.layout.fragment_select_favorite_store, 25);
        layoutIdMap.put(R.layout.fragment_select_menu_type, 26);
        layoutIdMap.put(R.layout.fragment_select_multiple_category_submenu, 27);
        layoutIdMap.put(R.layout.fragment_select_reward, 28);
        layoutIdMap.put(R.layout.fragment_select_store, 29);
        layoutIdMap.put(R.layout.fragment_select_submenu, 30);
        layoutIdMap.put(R.layout.fragment_store_detail, 31);
        layoutIdMap.put(R.layout.fragment_store_list, 32);
        layoutIdMap.put(R.layout.fragment_store_price_search, 33);
        layoutIdMap.put(R.layout.fragment_store_search, 34);
        layoutIdMap.put(R.layout.fragment_store_stamp, 35);
        layoutIdMap.put(R.layout.fragment_submenu_list, 36);
        layoutIdMap.put(R.layout.fragment_tab_pager, 37);
        layoutIdMap.put(R.layout.fragment_ticket_favorite_list, 38);
        layoutIdMap.put(R.layout.fragment_ticket_nearby_list, 39);
        layoutIdMap.put(R.layout.fragment_ticket_store_view, 40);
        layoutIdMap.put(R.layout.fragment_tutorial, 41);
        layoutIdMap.put(R.layout.fragment_use_history, 42);
        layoutIdMap.put(R.layout.fragment_view_pager_web_view, 43);
        layoutIdMap.put(R.layout.fragment_web_view, 44);
        layoutIdMap.put(R.layout.item_soldevan_detail, 45);
        layoutIdMap.put(R.layout.item_menu_detail_base, 46);
        layoutIdMap.put(R.layout.item_menu_detail_required_option, 47);
        layoutIdMap.put(R.layout.item_top_soldevan, 48);
        layoutIdMap.put(R.layout.last_menu_item, 49);
        layoutIdMap.put(R.layout.last_order_list_fragment, 50);
        layoutIdMap.put(R.layout.last_order_menu_item, 51);
        layoutIdMap.put(R.layout.layout_custom_button, 52);
        layoutIdMap.put(R.layout.layout_home_store, 53);
        layoutIdMap.put(R.layout.layout_menu_list, 54);
        layoutIdMap.put(R.layout.menu_total_price, 55);
        layoutIdMap.put(R.layout.order_confirm_dialog, 56);
        layoutIdMap.put(R.layout.popup_image, 57);
        layoutIdMap.put(R.layout.register_alert_dialog, 58);
        layoutIdMap.put(R.layout.register_recommended_dialog, 59);
        layoutIdMap.put(R.layout.search_input_view, 60);
        layoutIdMap.put(R.layout.search_selection_item, 61);
        layoutIdMap.put(R.layout.search_selection_view, 62);
        layoutIdMap.put(R.layout.search_switch_view, 63);
        layoutIdMap.put(R.layout.store_list_item, 64);
        // This entry brings the map to the 65 entries its constructor capacity was sized for.
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these put calls has no effect on lookups.
        layoutIdMap.put(R.layout.wallet_fragment, 65);
    }

    /**
     * Returns a fresh one-element list on every call, holding a new instance of the androidx base
     * adapters mapper, so that mapper can be consulted alongside this one. A caller may change the
     * returned list without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written with its fully qualified name because the library mapper has the same simple
        // name as this class. A new instance is created on each call rather than shared.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns one inflated root view into its binding. Example: layoutId R.layout.fragment_home maps
     * to index 7. Case 7 compares the tag with "layout/fragment_home_0" and, on a match, returns a
     * new KomekoHomeBinding over the view. A layout id that is not in layoutIdMap returns null
     * without touching the view. A known id with a missing or mismatched tag throws instead of
     * returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // One binary search over the sorted keys. The result is only a case label for the switch
        // below and is never used as a resource id itself.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null view with a known layout id fails
            // here with a NullPointerException, while a null view with an unknown id reaches the
            // final return null without being touched.
            final Object tag = view.getTag();
            // A view with no tag can't be checked against its layout, so this throws before any
            // case runs, whatever the index.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: compare the tag with that layout's exact string,
            // build the binding over the view on a match, otherwise throw
            // IllegalArgumentException. equals is called on the literal, so a non-String tag
            // compares unequal and also ends in the throw. Every case ends in return or throw,
            // which is why the switch needs no break statements.
            switch(localizedLayoutId) {
                case 1: {
                    // The literal must match the tag character for character, including the "_0"
                    // suffix. It is also this layout's key in InnerLayoutIdLookup, so changing one
                    // string without the other means a tag returned by getLayoutId no longer
                    // passes this check.
                    if("layout/activity_main_0".equals(tag)) {
                        // A new binding object is made on each call and nothing is cached, so two
                        // calls with the same view return two distinct binding instances.
                        return new MainBinding(view);
                    }
                    // The message is built by passing a fixed prefix that names the layout,
                    // together with the received tag, to constraint.MessageFormatter.format. The
                    // same shape is repeated in every case with only the layout name changed.
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
                }
                case 2: {
                    if("layout/custom_view_with_switch_0".equals(tag)) {
                        // Same pattern as case 1. From case to case only the literal, the layout
                        // name in the message and the class built differ.
                        return new SwitchRowBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for custom_view_with_switch is invalid. Received: ", tag));
                }
                case 3: {
                    if("layout/dialog_menu_tab_description_0".equals(tag)) {
                        return new KomekoDescriptionBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for dialog_menu_tab_description is invalid. Received: ", tag));
                }
                case 4: {
                    if("layout/fragment_app_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_app_settings is invalid. Received: ", tag));
                }
                case 5: {
                    if("layout/fragment_common_web_view_0".equals(tag)) {
                        return new WebViewContainerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_common_web_view is invalid. Received: ", tag));
                }
                case 6: {
                    if("layout/fragment_favorite_shop_guidance_0".equals(tag)) {
                        return new AddFavoriteShopBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_favorite_shop_guidance is invalid. Received: ", tag));
                }
                case 7: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new KomekoHomeBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_home is invalid. Received: ", tag));
                }
                case 8: {
                    if("layout/fragment_soldevan_0".equals(tag)) {
                        return new SoldevanContentBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_soldevan is invalid. Received: ", tag));
                }
                case 9: {
                    if("layout/fragment_soldevan_ranking_0".equals(tag)) {
                        return new RankingBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_soldevan_ranking is invalid. Received: ", tag));
                }
                case 10: {
                    if("layout/fragment_soldevan_stageup_dialog_0".equals(tag)) {
                        return new StageResultBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_soldevan_stageup_dialog is invalid. Received: ", tag));
                }
                case 11: {
                    if("layout/fragment_last_order_0".equals(tag)) {
                        return new EatInTakeoutBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_last_order is invalid. Received: ", tag));
                }
                case 12: {
                    if("layout/fragment_last_order_menu_detail_0".equals(tag)) {
                        return new LastItemListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_last_order_menu_detail is invalid. Received: ", tag));
                }
                case 13: {
                    if("layout/fragment_loading_dialog_0".equals(tag)) {
                        return new FrameBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_loading_dialog is invalid. Received: ", tag));
                }
                case 14: {
                    if("layout/fragment_maps_0".equals(tag)) {
                        return new MapDetailBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_maps is invalid. Received: ", tag));
                }
                case 15: {
                    if("layout/fragment_marker_detail_0".equals(tag)) {
                        // fragment_marker_detail builds StoreListBinding, a different class from
                        // the StoreListBindingImpl that fragment_store_list builds in case 32.
                        // Each case must name its own exact class, so check which one a layout
                        // uses before editing either case.
                        return new StoreListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_marker_detail is invalid. Received: ", tag));
                }
                case 16: {
                    if("layout/fragment_member_card_0".equals(tag)) {
                        return new MemberCardBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_member_card is invalid. Received: ", tag));
                }
                case 17: {
                    if("layout/fragment_menu_0".equals(tag)) {
                        return new MenuBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_menu is invalid. Received: ", tag));
                }
                case 18: {
                    if("layout/fragment_menu_detail_info_0".equals(tag)) {
                        return new CardListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_menu_detail_info is invalid. Received: ", tag));
                }
                case 19: {
                    if("layout/fragment_menu_list_0".equals(tag)) {
                        return new RecyclerListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_menu_list is invalid. Received: ", tag));
                }
                case 20: {
                    if("layout/fragment_renravia_content_list_0".equals(tag)) {
                        return new ContentListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_renravia_content_list is invalid. Received: ", tag));
                }
                case 21: {
                    if("layout/fragment_order_0".equals(tag)) {
                        // fragment_order yields OrderConfirmBinding2, while order_confirm_dialog
                        // in case 56 yields OrderConfirmBinding. The class is fixed per layout, so
                        // a similar name in another case is no guide to which class belongs here.
                        return new OrderConfirmBinding2(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_order is invalid. Received: ", tag));
                }
                case 22: {
                    if("layout/fragment_proxy_checkin_0".equals(tag)) {
                        return new BarcodeScreenBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_proxy_checkin is invalid. Received: ", tag));
                }
                case 23: {
                    if("layout/fragment_search_condition_0".equals(tag)) {
                        return new SearchConditionBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_search_condition is invalid. Received: ", tag));
                }
                case 24: {
                    if("layout/fragment_select_brand_0".equals(tag)) {
                        return new ScrollContentListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_brand is invalid. Received: ", tag));
                }
                case 25: {
                    if("layout/fragment_select_favorite_store_0".equals(tag)) {
                        return new FavoriteNearestStoresBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_favorite_store is invalid. Received: ", tag));
                }
                case 26: {
                    if("layout/fragment_select_menu_type_0".equals(tag)) {
                        return new ToolbarContentListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_menu_type is invalid. Received: ", tag));
                }
                case 27: {
                    if("layout/fragment_select_multiple_category_submenu_0".equals(tag)) {
                        return new SubmenuBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_multiple_category_submenu is invalid. Received: ", tag));
                }
                case 28: {
                    if("layout/fragment_select_reward_0".equals(tag)) {
                        // fragment_select_reward yields WalletBinding, fragment_tab_pager in case
                        // 37 yields WalletBinding2, and wallet_fragment in case 65 yields
                        // WalletTabsBinding. Three different bindings are spread over three
                        // indices.
                        return new WalletBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_reward is invalid. Received: ", tag));
                }
                case 29: {
                    if("layout/fragment_select_store_0".equals(tag)) {
                        return new SelectStoreBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_store is invalid. Received: ", tag));
                }
                case 30: {
                    if("layout/fragment_select_submenu_0".equals(tag)) {
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_select_submenu is invalid. Received: ", tag));
                }
                case 31: {
                    if("layout/fragment_store_detail_0".equals(tag)) {
                        return new WebViewActionsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_store_detail is invalid. Received: ", tag));
                }
                case 32: {
                    if("layout/fragment_store_list_0".equals(tag)) {
                        return new StoreListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_store_list is invalid. Received: ", tag));
                }
                case 33: {
                    if("layout/fragment_store_price_search_0".equals(tag)) {
                        // This layout builds TabPagerBinding2, while fragment_tab_pager in case 37
                        // builds WalletBinding2. Class names don't follow layout names, so the
                        // pairing in each case is the only record of which binding goes with which
                        // layout.
                        return new TabPagerBinding2(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_store_price_search is invalid. Received: ", tag));
                }
                case 34: {
                    if("layout/fragment_store_search_0".equals(tag)) {
                        return new StoreSearchFormBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_store_search is invalid. Received: ", tag));
                }
                case 35: {
                    if("layout/fragment_store_stamp_0".equals(tag)) {
                        return new CameraScannerBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_store_stamp is invalid. Received: ", tag));
                }
                case 36: {
                    if("layout/fragment_submenu_list_0".equals(tag)) {
                        return new SingleRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_submenu_list is invalid. Received: ", tag));
                }
                case 37: {
                    if("layout/fragment_tab_pager_0".equals(tag)) {
                        return new WalletBinding2(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_tab_pager is invalid. Received: ", tag));
                }
                case 38: {
                    if("layout/fragment_ticket_favorite_list_0".equals(tag)) {
                        return new RecyclerEmptyBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_ticket_favorite_list is invalid. Received: ", tag));
                }
                case 39: {
                    if("layout/fragment_ticket_nearby_list_0".equals(tag)) {
                        return new RecyclerOnlyBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_ticket_nearby_list is invalid. Received: ", tag));
                }
                case 40: {
                    if("layout/fragment_ticket_store_view_0".equals(tag)) {
                        return new TicketStoreBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_ticket_store_view is invalid. Received: ", tag));
                }
                case 41: {
                    if("layout/fragment_tutorial_0".equals(tag)) {
                        return new TutorialFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_tutorial is invalid. Received: ", tag));
                }
                case 42: {
                    if("layout/fragment_use_history_0".equals(tag)) {
                        return new HistoryBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_use_history is invalid. Received: ", tag));
                }
                case 43: {
                    if("layout/fragment_view_pager_web_view_0".equals(tag)) {
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_view_pager_web_view is invalid. Received: ", tag));
                }
                case 44: {
                    if("layout/fragment_web_view_0".equals(tag)) {
                        return new ToolbarWebViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for fragment_web_view is invalid. Received: ", tag));
                }
                case 45: {
                    if("layout/item_soldevan_detail_0".equals(tag)) {
                        // item_soldevan_detail builds StageStatusBindingImpl, and
                        // item_top_soldevan in case 48 builds StageProgressBinding. Classes with
                        // and without the Impl suffix are mixed across the cases, so each case
                        // must name its class exactly.
                        return new StageStatusBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for item_soldevan_detail is invalid. Received: ", tag));
                }
                case 46: {
                    if("layout/item_menu_detail_base_0".equals(tag)) {
                        return new MenuItemDetailBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for item_menu_detail_base is invalid. Received: ", tag));
                }
                case 47: {
                    if("layout/item_menu_detail_required_option_0".equals(tag)) {
                        return new RequiredOptionBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for item_menu_detail_required_option is invalid. Received: ", tag));
                }
                case 48: {
                    if("layout/item_top_soldevan_0".equals(tag)) {
                        return new StageProgressBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for item_top_soldevan is invalid. Received: ", tag));
                }
                case 49: {
                    if("layout/last_menu_item_0".equals(tag)) {
                        return new SingleTextBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for last_menu_item is invalid. Received: ", tag));
                }
                case 50: {
                    if("layout/last_order_list_fragment_0".equals(tag)) {
                        return new LastOrderBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for last_order_list_fragment is invalid. Received: ", tag));
                }
                case 51: {
                    if("layout/last_order_menu_item_0".equals(tag)) {
                        return new TitleListItemBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for last_order_menu_item is invalid. Received: ", tag));
                }
                case 52: {
                    if("layout/layout_custom_button_0".equals(tag)) {
                        return new ToggleButtonBinding2(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for layout_custom_button is invalid. Received: ", tag));
                }
                case 53: {
                    if("layout/layout_home_store_0".equals(tag)) {
                        return new StoreItemBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for layout_home_store is invalid. Received: ", tag));
                }
                case 54: {
                    if("layout/layout_menu_list_0".equals(tag)) {
                        return new MenuListBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for layout_menu_list is invalid. Received: ", tag));
                }
                case 55: {
                    if("layout/menu_total_price_0".equals(tag)) {
                        return new PriceOrderBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for menu_total_price is invalid. Received: ", tag));
                }
                case 56: {
                    if("layout/order_confirm_dialog_0".equals(tag)) {
                        return new OrderConfirmBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for order_confirm_dialog is invalid. Received: ", tag));
                }
                case 57: {
                    if("layout/popup_image_0".equals(tag)) {
                        return new ImageDialogBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for popup_image is invalid. Received: ", tag));
                }
                case 58: {
                    if("layout/register_alert_dialog_0".equals(tag)) {
                        return new LoginDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for register_alert_dialog is invalid. Received: ", tag));
                }
                case 59: {
                    if("layout/register_recommended_dialog_0".equals(tag)) {
                        return new RecommendedLoginBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for register_recommended_dialog is invalid. Received: ", tag));
                }
                case 60: {
                    if("layout/search_input_view_0".equals(tag)) {
                        return new EditTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for search_input_view is invalid. Received: ", tag));
                }
                case 61: {
                    if("layout/search_selection_item_0".equals(tag)) {
                        return new SingleToggleBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for search_selection_item is invalid. Received: ", tag));
                }
                case 62: {
                    if("layout/search_selection_view_0".equals(tag)) {
                        return new CategoryBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for search_selection_view is invalid. Received: ", tag));
                }
                case 63: {
                    if("layout/search_switch_view_0".equals(tag)) {
                        return new ParkingFeaturesBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for search_switch_view is invalid. Received: ", tag));
                }
                case 64: {
                    if("layout/store_list_item_0".equals(tag)) {
                        return new StoreInfoBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for store_list_item is invalid. Received: ", tag));
                }
                // The switch has no default branch, so an index outside 1 to 65 would leave it and
                // reach the return null below. Index 65 is the highest one currently stored in
                // layoutIdMap.
                case 65: {
                    if("layout/wallet_fragment_0".equals(tag)) {
                        return new WalletTabsBinding(view);
                    }
                    throw new IllegalArgumentException(constraint.MessageFormatter.format("The tag for wallet_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is missing from layoutIdMap, because every known index either
        // returns a binding or throws inside its case. A null result therefore always means an
        // unknown layout, never a bad tag.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views, which reads only the first view's tag.
     * It returns null for an empty array, for an unknown layout id, and for a known id whose first
     * view has a tag, because no case here builds a multi-root binding for any of these layouts.
     * Only a known id with an untagged first view throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The empty check comes before any indexing, so views[0] below can't go out of bounds. A
        // null array fails earlier, on views.length, with a NullPointerException.
        if(views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view method, but here the index only decides whether to
        // check the tag and is never switched on.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root is checked. Tags on views[1] onward are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both the unknown-layout path and the tagged known-layout path end here.
        return null;
    }

    /**
     * Returns the layout id for a binding tag such as "layout/activity_main_0", or 0 when the tag
     * is null or names none of these layouts.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Null is answered before the lookup. This gives the same 0 as any other unknown tag and
        // also avoids loading InnerLayoutIdLookup for a null argument.
        if(tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static initializer, so the 65-entry
        // table is built on the first non-null tag rather than when this mapper class loads.
        // Example: "layout/popup_image_0" returns R.layout.popup_image, and passing that id to
        // getDataBinder selects index 57 and builds ImageDialogBinding.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The boxed Integer is tested before unboxing. Unboxing a missing entry directly would
        // throw a NullPointerException, whereas this path returns 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Turns a binding variable id back into its name by looking it up in InnerBrLookup.
     * SparseArray.get returns null for any id other than the two registered ones, so callers must
     * handle a null name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // As with the tag table, InnerBrLookup is initialized on first use, which here is the
        // first call to this method.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class whose static block fills the id-to-name table once, when the class is first
     * touched. Java class initialization runs that block exactly once even under concurrent first
     * access, so any read sees sKeys complete.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries below. The keys are BR constants and the values are
         * their field names.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Each id maps to the exact text of its BR field name, so the string returned for
            // BR.viewModel is "viewModel" and for BR._all is "_all".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-layout-id table used by getLayoutId. It maps in the opposite direction
     * to the tag checks in getDataBinder. Like InnerBrLookup, its static block fills it on first
     * access.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 65 rounds its table up to 128 buckets, which gives a
         * resize threshold of 96 at the default load factor, so the 65 puts below never trigger a
         * resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

        static {
            // Each key equals the literal the matching switch case compares against, and each
            // value is a key of layoutIdMap. A tag added here without a layoutIdMap entry would
            // give a layout id that getDataBinder answers with null.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/custom_view_with_switch_0", R.layout.custom_view_with_switch);
            sKeys.put("layout/dialog_menu_tab_description_0", R.layout.dialog_menu_tab_description);
            sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
            sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
            sKeys.put("layout/fragment_favorite_shop_guidance_0", R.layout.fragment_favorite_shop_guidance);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_soldevan_0", R.layout.fragment_soldevan);
            sKeys.put("layout/fragment_soldevan_ranking_0", R.layout.fragment_soldevan_ranking);
            sKeys.put("layout/fragment_soldevan_stageup_dialog_0", R.layout.fragment_soldevan_stageup_dialog);
            sKeys.put("layout/fragment_last_order_0", R.layout.fragment_last_order);
            sKeys.put("layout/fragment_last_order_menu_detail_0", R.layout.fragment_last_order_menu_detail);
            sKeys.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
            sKeys.put("layout/fragment_maps_0", R.layout.fragment_maps);
            sKeys.put("layout/fragment_marker_detail_0", R.layout.fragment_marker_detail);
            sKeys.put("layout/fragment_member_card_0", R.layout.fragment_member_card);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_menu_detail_info_0", R.layout.fragment_menu_detail_info);
            sKeys.put("layout/fragment_menu_list_0", R.layout.fragment_menu_list);
            sKeys.put("layout/fragment_renravia_content_list_0", R.layout.fragment_renravia_content_list);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/fragment_proxy_checkin_0", R.layout.fragment_proxy_checkin);
            sKeys.put("layout/fragment_search_condition_0", R.layout.fragment_search_condition);
            sKeys.put("layout/fragment_select_brand_0", R.layout.fragment_select_brand);
            sKeys.put("layout/fragment_select_favorite_store_0", R.layout.fragment_select_favorite_store);
            sKeys.put("layout/fragment_select_menu_type_0", R.layout.fragment_select_menu_type);
            sKeys.put("layout/fragment_select_multiple_category_submenu_0", R.layout.fragment_select_multiple_category_submenu);
            sKeys.put("layout/fragment_select_reward_0", R.layout.fragment_select_reward);
            sKeys.put("layout/fragment_select_store_0", R.layout.fragment_select_store);
            sKeys.put("layout/fragment_select_submenu_0", R.layout.fragment_select_submenu);
            sKeys.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
            sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
            sKeys.put("layout/fragment_store_price_search_0", R.layout.fragment_store_price_search);
            sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
            sKeys.put("layout/fragment_store_stamp_0", R.layout.fragment_store_stamp);
            sKeys.put("layout/fragment_submenu_list_0", R.layout.fragment_submenu_list);
            sKeys.put("layout/fragment_tab_pager_0", R.layout.fragment_tab_pager);
            sKeys.put("layout/fragment_ticket_favorite_list_0", R.layout.fragment_ticket_favorite_list);
            sKeys.put("layout/fragment_ticket_nearby_list_0", R.layout.fragment_ticket_nearby_list);
            sKeys.put("layout/fragment_ticket_store_view_0", R.layout.fragment_ticket_store_view);
            sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
            sKeys.put("layout/fragment_use_history_0", R.layout.fragment_use_history);
            sKeys.put("layout/fragment_view_pager_web_view_0", R.layout.fragment_view_pager_web_view);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/item_soldevan_detail_0", R.layout.item_soldevan_detail);
            sKeys.put("layout/item_menu_detail_base_0", R.layout.item_menu_detail_base);
            sKeys.put("layout/item_menu_detail_required_option_0", R.layout.item_menu_detail_required_option);
            sKeys.put("layout/item_top_soldevan_0", R.layout.item_top_soldevan);
            sKeys.put("layout/last_menu_item_0", R.layout.last_menu_item);
            sKeys.put("layout/last_order_list_fragment_0", R.layout.last_order_list_fragment);
            sKeys.put("layout/last_order_menu_item_0", R.layout.last_order_menu_item);
            sKeys.put("layout/layout_custom_button_0", R.layout.layout_custom_button);
            sKeys.put("layout/layout_home_store_0", R.layout.layout_home_store);
            sKeys.put("layout/layout_menu_list_0", R.layout.layout_menu_list);
            sKeys.put("layout/menu_total_price_0", R.layout.menu_total_price);
            sKeys.put("layout/order_confirm_dialog_0", R.layout.order_confirm_dialog);
            sKeys.put("layout/popup_image_0", R.layout.popup_image);
            sKeys.put("layout/register_alert_dialog_0", R.layout.register_alert_dialog);
            sKeys.put("layout/register_recommended_dialog_0", R.layout.register_recommended_dialog);
            sKeys.put("layout/search_input_view_0", R.layout.search_input_view);
            sKeys.put("layout/search_selection_item_0", R.layout.search_selection_item);
            sKeys.put("layout/search_selection_view_0", R.layout.search_selection_view);
            sKeys.put("layout/search_switch_view_0", R.layout.search_switch_view);
            sKeys.put("layout/store_list_item_0", R.layout.store_list_item);
            // Last of 65 entries, one per layoutIdMap key. HashMap put replaces the value for a
            // duplicate key, so a repeated tag would keep only the later layout id.
            sKeys.put("layout/wallet_fragment_0", R.layout.wallet_fragment);
        }
    }
}
