/*
 * Holds the free Wi-Fi, power supply and parking lot switch rows of the search switch block,
 * looked up once by id. SearchConditionAdapter sets each switch from the search condition and
 * attaches a listener indexed 0, 1 and 2 in that order.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.custom_view.CustomViewWithSwitch;
import jp.co.zentevex.ua.android.R;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final CustomViewWithSwitch freeWifiView;
    public final CustomViewWithSwitch powerSupplyView;
    public final CustomViewWithSwitch parkingLotView;

    public SwitchViewHolder(View parent) {
        super(parent);
        freeWifiView = parent.findViewById(R.id.free_wifi_view);
        powerSupplyView = parent.findViewById(R.id.power_supply_view);
        parkingLotView = parent.findViewById(R.id.parking_lot_view);
    }
}
