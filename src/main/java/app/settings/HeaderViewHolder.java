/*
 * View holder for settings section headers: it looks up the header TextView once and on each bind
 * shows the item's title resource.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import jp.co.zentevex.ua.android.R;

public final class HeaderViewHolder extends SettingsViewHolder {

    public final TextView titleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.header);
    }

    @Override
    public void bind(SettingsItem item) {
        titleView.setText(item.titleResId);
    }
}
