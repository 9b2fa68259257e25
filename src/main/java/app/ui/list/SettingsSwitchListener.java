/*
 * Forwards a switch change in SearchConditionAdapter to its ResultHandler through onOptionChanged,
 * along with the new checked state. The option code depends on kind: kind 0 sends 102, kind 1
 * sends 100, and any other kind sends 101.
 */
package app.ui.list;

import android.widget.CompoundButton;

import callback.ResultHandler;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchConditionAdapter fragment;
    public final int kind;

    public SettingsSwitchListener(SearchConditionAdapter searchConditionAdapter, int i) {
        this.kind = i;
        this.fragment = searchConditionAdapter;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SearchConditionAdapter searchConditionAdapter = this.fragment;
        switch (this.kind) {
            case 0:
                // The handler is read from the adapter when the switch changes, so a handler set
                // after binding still gets the change; a null handler drops it.
                ResultHandler resultHandler = searchConditionAdapter.listener;
                if (resultHandler != null) {
                    resultHandler.onOptionChanged(102, z);
                    return;
                }
                return;
            case 1:
                ResultHandler resultHandler2 = searchConditionAdapter.listener;
                if (resultHandler2 != null) {
                    resultHandler2.onOptionChanged(100, z);
                    return;
                }
                return;
            default:
                ResultHandler resultHandler3 = searchConditionAdapter.listener;
                if (resultHandler3 != null) {
                    resultHandler3.onOptionChanged(101, z);
                    return;
                }
                return;
        }
    }
}
