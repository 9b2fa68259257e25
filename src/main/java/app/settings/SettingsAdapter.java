/*
 * Supplies the settings list: it builds a fixed list of nine SettingsItem rows once, maps headers
 * to view type 0 and other rows to type 1, and binds each through its SettingsViewHolder. Item
 * rows get a click listener, and switch rows also get their checked state from stored preferences
 * plus change and touch listeners.
 */
package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.listeners.MultiClickListener;
import app.ui.list.CheckChangeListener;

import java.util.ArrayList;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

public final class SettingsAdapter extends RecyclerView.Adapter {

    public final SettingsFragment fragment;
    /**
     * Raw list of SettingsItem, cast on each read; its order is the on-screen order, and
     * SettingsFragment searches it for the push notification row.
     */
    public final ArrayList items;

    public SettingsAdapter(SettingsFragment fragment) {
        this.fragment = fragment;
        items = new ArrayList();
        // Headers carry itemId -1 and are shown only as titles; of these rows only the push
        // notification entry is built with a switch.
        items.add(new SettingsItem(-1, R.string.app_settings, true, false));
        items.add(new SettingsItem(R.id.nav_push_notification, R.string.notification_title, false, false, true));
        items.add(new SettingsItem(-1, R.string.support_title, true, false));
        items.add(new SettingsItem(R.id.nav_tutorial, R.string.support_show_tutorial, false, true));
        items.add(new SettingsItem(R.id.nav_about_soldevan, R.string.about_soldevan, false, true));
        items.add(new SettingsItem(R.id.nav_qa, R.string.support_q_and_a, false, true));
        items.add(new SettingsItem(R.id.nav_contact_us, R.string.contact_us, false, true));
        items.add(new SettingsItem(R.id.nav_privacy_policy, R.string.privacy_policy, false, true));
        items.add(new SettingsItem(R.id.nav_terms_of_member, R.string.info_terms_of_member, false, true));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 is the app settings header, so it gives type 0; position 1, the push
        // notification row, gives type 1.
        return !((SettingsItem) this.items.get(position)).isHeader ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderViewHolder(
                    android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_header, parent, false));
        } else {
            return new ItemViewHolder(
                    android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder settingsHolder = (SettingsViewHolder) holder;
        final SettingsItem item = (SettingsItem) this.items.get(position);
        View view = settingsHolder.itemView;

        settingsHolder.bind(item);

        // Header rows stop after bind, so they get no listeners.
        if (settingsHolder.getItemViewType() == 1) {
            // On item click
            view.setOnClickListener(new MultiClickListener(this, 5, item));

            // Items with a switch
            if (item.hasSwitch) {
                // Both preference reads default to true when nothing is stored; the change and
                // touch listeners are attached after setChecked, so the restored value is not
                // reported through this item's new listener.
                if (item.itemId == R.id.nav_sound) {
                    ((ItemViewHolder) settingsHolder).switchView.setChecked(
                            AppInfoUtil.getBoolean(
                                    view.getContext(),
                                    "key_sound_status",
                                    true));
                } else if (item.itemId == R.id.nav_push_notification) {
                    ((ItemViewHolder) settingsHolder).switchView.setChecked(
                            AppInfoUtil.getBoolean(
                                    view.getContext(),
                                    "key_push_notification_receive",
                                    true));
                }

                ((ItemViewHolder) settingsHolder).switchView.setOnCheckedChangeListener(new CheckChangeListener(SettingsAdapter.this, item, 1));
                ((ItemViewHolder) settingsHolder).switchView.setOnTouchListener(new NotificationSettingsTouchListener(this, item));
            }
        }
    }
}
