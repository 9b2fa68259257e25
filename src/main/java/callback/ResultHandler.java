package callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.Observer;

import app.dialogs.SoldevanStageUpDialogFragment;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.home.TopAdapter;
import app.network.ApiCallback;
import app.order.OrderFragment;
import app.renravia.MenuItem;
import app.renravia.MyPageAdapter;
import app.renravia.RenraViaFragment;
import app.search.SearchConditionFragment;
import app.shop.ui.LocationMapFragment;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.TotalAmount;
import jp.co.zentevex.ua.android.R;

import retrofit2.Response;

import soldevan.ui.SoldevanViewModel;

/**
 * Result of the soldevan calls and of the user status, chosen by kind: 21 the score update
 * (ApiClient), 22 the home soldevan status (HomeViewModel), 23 the user status for the my-page
 * menu (RenraViaFragment), 24 the soldevan screen's status (SoldevanViewModel); 26 the settings
 * button of the nearest stores map's dialog while the location service is off
 * (LocationMapFragment); 27 the facility switches of the store search conditions
 * (SearchConditionFragment).
 */
public final class ResultHandler implements ApiCallback, Observer, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Response response) {
        switch (kind) {
            case 22: {
                if (!response.isSuccessful()) {
                    return;
                }
                Soldevan soldevan = (Soldevan) response.body();
                HomeViewModel viewModel = (HomeViewModel) owner;
                viewModel.soldevan = soldevan;
                if (viewModel.listener == null || soldevan == null) {
                    return;
                }
                HomeFragment home = (HomeFragment) viewModel.listener;
                home.soldevan = soldevan;
                // The soldevan row (view type 43) shows the new status.
                TopAdapter adapter = home.pendingRequest;
                if (adapter != null) {
                    adapter.soldevan = soldevan;
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.getItemViewType(i) == 43) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                // A stage up is announced once by the dialog, queued with the home dialogs.
                if (soldevan.isStageUpModal()) {
                    SoldevanStageUpDialogFragment dialog = new SoldevanStageUpDialogFragment();
                    dialog.soldevan = soldevan;
                    home.eventQueue.enqueue2(dialog, home.getChildFragmentManager(), "soldevan_stage_up");
                    home.drainFragmentQueue();
                }
                break;
            }
            case 24: {
                if (response.isSuccessful()) {
                    ((SoldevanViewModel) owner).noticeLiveData.postValue(response.body());
                }
                break;
            }
            case 25: {
                // The order screen's total after the server priced the cart with its rewards;
                // without a priced total the label keeps what it showed.
                OrderFragment fragment = (OrderFragment) owner;
                if (!response.isSuccessful() || response.body() == null || fragment.binding == null) {
                    break;
                }
                fragment.displayedPrice = ((TotalAmount) response.body()).getTotalAmount();
                fragment.binding.menuTotalPrice.priceView.setText(fragment.getString(R.string.order_price_format, fragment.displayedPrice));
                break;
            }
            default:
                // The score update's reply carries nothing the app keeps.
                break;
        }
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    /**
     * Kind 23: the my-page menu follows the user status, the member list for members and the
     * guest list otherwise.
     */
    @Override
    public final void onChanged(Object value) {
        Status status = (Status) value;
        RenraViaFragment fragment = (RenraViaFragment) owner;
        if (status == null || status.getUser() == null || fragment.binding == null) {
            return;
        }
        fragment.userStatus = status.getUser();
        MenuItem[] menuItems = fragment.userStatus.isMember()
                ? MenuItem.memberItems(fragment.requireContext())
                : MenuItem.guestItems(fragment.requireContext());
        fragment.binding.contentList.setAdapter(new MyPageAdapter(fragment, menuItems));
    }

    /**
     * Kind 26: opens the location settings; coming back, LocationMapFragment closes the dialog and
     * asks for the location again.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocationMapFragment fragment = (LocationMapFragment) owner;
        fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Kind 27: a switch of the search conditions turned on or off; code 102 is free Wi-Fi, 100 the
     * power supply and 101 the parking (SettingsSwitchListener).
     */
    public final void onOptionChanged(int code, boolean checked) {
        SearchConditionFragment fragment = (SearchConditionFragment) owner;
        switch (code) {
            case 100:
                fragment.searchCondition.setOutlet(checked);
                return;
            case 101:
                fragment.searchCondition.setParking(checked);
                return;
            case 102:
                fragment.searchCondition.setWifi(checked);
                return;
            default:
                return;
        }
    }
}
