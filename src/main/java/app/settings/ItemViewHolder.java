/*
 * View holder for ordinary settings rows, binding a title, an optional arrow and an optional
 * switch.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.co.zentevex.ua.android.R;

public final class ItemViewHolder extends SettingsViewHolder {
    public final TextView titleView;
    public final ImageView arrowView;
    public final SwitchMaterial switchView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.name);
        this.arrowView = itemView.findViewById(R.id.next_arrow);
        this.switchView = itemView.findViewById(R.id.switch_view);
    }

    @Override
    public void bind(SettingsItem item) {
        titleView.setText(item.titleResId);

        // A row with a switch never shows the arrow, even when hasArrow is set; recycled views
        // need both visibilities set explicitly.
        arrowView.setVisibility(item.hasArrow && !item.hasSwitch ? View.VISIBLE : View.GONE);

        if (item.hasSwitch) {
            // Only the sound item's switch reacts to taps itself; other switches are made not
            // clickable.
            if (item.itemId == R.id.nav_sound) {
                switchView.setClickable(true);
            } else {
                switchView.setClickable(false);
            }
            switchView.setVisibility(View.VISIBLE);
        } else {
            switchView.setVisibility(View.GONE);
        }
    }
}
