package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.dialogs.MenuTabDescriptionDialogFragment;
import model.CartUpdatedEvent;


import model.CartOpenEvent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import app.brandselect.BrandSelectFragment;
import app.dialogs.OrderConfirmDialogFragment;
import app.fragment.actions.MapFragment;
import app.home.HomeFragment;
import app.home.SectionHolder;
import app.home.TopAdapter;
import app.menu.CartViewModel;
import app.menu.StepRunnable;
import app.menu3.MenuDetailAdapter;
import app.menu3.MenuDetailFragment;
import app.menu3.MenuItemFragment;
import app.menu3.MenuListAdapter;
import app.menu4.DelayedScroller;
import app.menu4.MenuItemViewHolder;
import app.model2.Ticket2;
import app.order.MenuTypeFragment;
import app.order.OrderFragment;
import app.order.OrderItemViewHolder;
import app.shop.ui.LocationMapFragment;
import app.util.AppUtils;
import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.OrderUsageInfo;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import model.Counter;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener shared by several screens; id picks what a click does and target is the screen
 * (or holder) it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int id;
    public final Object target;

    public ActionClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // "Update" of the app version alert: the app's page in the store.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            }
            case 1:
                // The check-in mark over the tabs: the QR tab of the store checked in at.
                EventBus.getDefault().post(new CartOpenEvent());
                return;
            case 3:
                // Close button of the menu tab description.
                ((MenuTabDescriptionDialogFragment) this.target).dismiss();
                return;
            case 4:
                // Close button of the photo popup (PhotoPopupDialog).
                ((DialogFragment) this.target).dismiss();
                return;
            case 10:
                // The menu's cart button: the main screen opens the order tab while ordering, else
                // the store selection.
                EventBus.getDefault().post(new CartUpdatedEvent());
                return;
            case 5: {
                // "Find a store" under Home's store rows (SectionHolder): the store search.
                HomeFragment home = ((TopAdapter) ((SectionHolder) this.target).callbackOrAdapter).home;
                AppUtils.showShopReselect(home.requireActivity().getSupportFragmentManager(), R.string.title_search_shop, false, false);
                return;
            }
            case 7:
            case 8:
            case 16:
            case 17:
            case 19:
            case 20:
                // The close or back button of the ticket purchase page (7), the soldevan screen
                // (8), the payment (16), usage type (17) and last order (19, 20) screens.
                ((Fragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 12: {
                // Order button of the set drink (MenuItemFragment inside the set menu's detail):
                // the set menu with its options and the drink with its options go into the cart
                // as one line and its set item, then the drink list and the drink close.
                MenuItemFragment drink = (MenuItemFragment) this.target;
                MenuDetailFragment setMenu = (MenuDetailFragment) drink.listener;
                if (setMenu == null) {
                    return;
                }
                MenuDetailAdapter setOptions = (MenuDetailAdapter) setMenu.binding.detailContainer.getAdapter();
                MenuDetailAdapter drinkOptions = (MenuDetailAdapter) drink.binding.detailContainer.getAdapter();
                setMenu.viewModel.placeOrder(setMenu.menu, drink.menu, setOptions.getSelectedOptions(), drinkOptions.getSelectedOptions());
                setMenu.getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            case 13: {
                // Back-to-top button under a menu list.
                MenuListAdapter adapter = (MenuListAdapter) ((MenuItemViewHolder) this.target).content;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScroller(adapter, 0, 1), 100L);
                return;
            }
            case 14: {
                // Navigation icon of the brand select: closes it.
                ((BrandSelectFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            }
            case 15: {
                // Order button of the cart: asks before sending.
                OrderFragment fragment = (OrderFragment) this.target;
                new OrderConfirmDialogFragment().show(fragment.getChildFragmentManager(), "order_confirm");
                return;
            }
            case 18: {
                // A usage type row (eat-in, takeout, takeout by car) for the shop waiting in
                // pendingShop: that shop becomes the order's shop with this type, ordering is on,
                // and the main screen goes back to the menu for it.
                OrderItemViewHolder holder = (OrderItemViewHolder) this.target;
                MenuTypeFragment fragment = (MenuTypeFragment) holder.adapter.data;
                OrderUsageInfo usage = (OrderUsageInfo) fragment.items.get(holder.getAbsoluteAdapterPosition());
                CartViewModel viewModel = fragment.viewModel;
                viewModel.selectShop((Ticket2) viewModel.pendingShop.getValue());
                viewModel.setOrderType(String.valueOf(usage.getId()));
                // An existing draft takes the new usage (StepRunnable 11, then 14 reloads it).
                if (viewModel.getOrderDraft() != null) {
                    new StepRunnable(viewModel, 11).onSuccess();
                }
                viewModel.setOrderFlag(true);
                viewModel.setPendingShop(null);
                AppInfoUtil.putBoolean(fragment.requireContext(), "key_is_order_enabled", true);
                fragment.getParentFragmentManager().popBackStack();
                EventBus.getDefault().post(new Counter(0));
                return;
            }
            case 21: {
                // Done button of the nearest stores map in the favourite store registration: the
                // registration is over, as when it is skipped (FragmentLauncher kind 1).
                LocationMapFragment fragment = (LocationMapFragment) this.target;
                AppInfoUtil.putBoolean(fragment.requireContext(), "key_is_main_shown", true);
                AppUtils.openMainActivityForLogin(fragment.requireActivity());
                return;
            }
            case 22:
                // Close button of the search conditions' toolbar: back to the store search, as
                // the back key does (i0_2 19).
                ((app.search.SearchConditionFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 23: {
                // My-location button of the store map: the camera goes back to where the device is.
                MapFragment fragment = (MapFragment) this.target;
                LatLng here = ((CustomApplication) fragment.requireActivity().getApplication()).getSearchLocation();
                if (here != null && fragment.mapMarkers.map != null) {
                    fragment.mapMarkers.map.animateCamera(CameraUpdateFactory.newLatLng(here));
                }
                return;
            }
            default:
                return;
        }
    }

    /** The order MainActivity passes them in: target first. */
    public ActionClickListener(Object target, int id) {
        this(id, target);
    }
}
