/*
 * Common base for settings view holders, letting SettingsAdapter bind any row through one bind
 * call.
 */
package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsViewHolder extends RecyclerView.ViewHolder {

    public SettingsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SettingsItem item);
}
