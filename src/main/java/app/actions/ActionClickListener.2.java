package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

import app.brandselect.BrandSelectFragment;
import app.dialogs.OrderConfirmDialogFragment;
import app.fragment.actions.MapFragment;
import app.menu.CartViewModel;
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
import jp.co.zentevex.util.AppInfoUtil;
import model.Counter;

/**
 * ActionClickListener's cases that need the classes of the cycle (shared/notes/cycle.md): join
 * them into the switch of ActionClickListener.java when the cycle comes in, with these imports,
 * and delete this file. Until then it stays on tools/out-of-build.txt.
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
}
