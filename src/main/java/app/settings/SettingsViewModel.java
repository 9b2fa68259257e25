package app.settings;

import androidx.lifecycle.ViewModel;

/**
 * Holds the push flag that SettingsFragment reads after requesting the notification setting.
 */
public final class SettingsViewModel extends ViewModel {
    public boolean pushEnabled;
}
