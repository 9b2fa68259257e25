package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the push flag that SettingsFragment reads after requesting the notification setting.
 */
public final class SettingsViewModel extends ViewModel {
    public boolean pushEnabled;
    /** The server's push setting, posted when its answer has been read (Dispatcher 26). */
    public final MutableLiveData<Boolean> pushSetting = new MutableLiveData<>();
}
