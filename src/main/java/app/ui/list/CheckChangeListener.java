/*
 * Reacts to a toggle in one of two lists, chosen by kind. Kind 0 treats the owner as a
 * SearchSelectionAdapter and the item as an Address2, and adds or removes that address in the
 * multi-selection list of a SearchConditionFragment's search condition. Any other kind treats them
 * as a SettingsAdapter and a SettingsItem, and stores the sound switch in preferences. Owner, item
 * and kind are fixed when a row is bound, so the kind passed must match the types the casts
 * expect.
 */
package app.ui.list;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model2.Address2;
import app.model2.Payment;
import app.search.MultiSelectionPredicate;
import app.search.SearchConditionFragment;
import app.settings.SettingsAdapter;
import app.settings.SettingsItem;
import callback.SelectionCallback;
import callback.ResultHandler;
import jp.co.zentevex.model.MultiSelectionItem;
import jp.co.zentevex.model.SearchKeyValue;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object item;
    public final int kind;
    public final RecyclerView.Adapter owner;

    public CheckChangeListener(RecyclerView.Adapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.item;
        RecyclerView.Adapter owner = this.owner;
        switch (i) {
            case 0:
                SearchSelectionAdapter searchSelectionAdapter = (SearchSelectionAdapter) owner;
                Address2 address2 = (Address2) obj;
                SelectionCallback selectionCallback = searchSelectionAdapter.controller;
                // Without a controller the toggle is ignored and nothing is recorded.
                if (selectionCallback == null) {
                    return;
                }
                // The toggled address becomes a key/value pair with the city as key and the zip as
                // title.
                SearchKeyValue searchKeyValue = new SearchKeyValue();
                searchKeyValue.setKey(address2.getCity());
                searchKeyValue.setTitle(address2.getZip());
                SearchConditionAdapter searchConditionAdapter = (SearchConditionAdapter) selectionCallback.adapter;
                Payment payment = (Payment) selectionCallback.group;
                ResultHandler resultHandler = searchConditionAdapter.listener;
                if (resultHandler == null) {
                    return;
                }
                // The controller's Payment group forms the parent entry, with brand as key and
                // last digits as title, holding the single toggled value.
                MultiSelectionItem multiSelectionItem = new MultiSelectionItem();
                multiSelectionItem.setKey(payment.getBrand());
                multiSelectionItem.setTitle(payment.getLastDigits());
                ArrayList arrayList = new ArrayList();
                arrayList.add(searchKeyValue);
                multiSelectionItem.setList(arrayList);
                // getMulti may be null before any multi-selection exists; the code then falls
                // through and creates the list below.
                List<MultiSelectionItem> multi = ((SearchConditionFragment) resultHandler.owner).searchCondition.getMulti();
                if (multi != null) {
                    MultiSelectionItem multiSelectionItem2 = (MultiSelectionItem) multi.stream().filter(new MultiSelectionPredicate(multiSelectionItem, 0)).findFirst().orElse(null);
                    if (multiSelectionItem2 != null) {
                        // Checking appends the value to the matching entry's list without testing
                        // whether it is already present.
                        if (z) {
                            multiSelectionItem2.getList().addAll(multiSelectionItem.getList());
                            return;
                        }
                        // Unchecking removes the matching values, and if the entry is left empty
                        // the entry itself is dropped from the multi list.
                        multiSelectionItem2.getList().removeIf(new MultiSelectionPredicate(multiSelectionItem, 1));
                        if (multiSelectionItem2.getList().size() == 0) {
                            ((SearchConditionFragment) resultHandler.owner).searchCondition.getMulti().removeIf(new MultiSelectionPredicate(multiSelectionItem, 2));
                            return;
                        }
                        return;
                    }
                }
                // Reached when there is no multi list or no matching entry: the new entry with its
                // one value is appended, or becomes the whole list when getMulti is null.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(multiSelectionItem);
                if (((SearchConditionFragment) resultHandler.owner).searchCondition.getMulti() != null) {
                    ((SearchConditionFragment) resultHandler.owner).searchCondition.getMulti().addAll(arrayList2);
                    return;
                } else {
                    ((SearchConditionFragment) resultHandler.owner).searchCondition.setMulti(arrayList2);
                    return;
                }
            default:
                SettingsAdapter settingsAdapter = (SettingsAdapter) owner;
                SettingsItem settingsItem = (SettingsItem) obj;
                settingsAdapter.getClass();
                // Only the sound item is handled here; every other settings item does nothing on
                // toggle.
                if (settingsItem.itemId == R.id.nav_sound) {
                    Fragment fragment = settingsAdapter.fragment;
                    // key_sound_status is written only when preferences are available, holding the
                    // new checked state as is.
                    if (AppInfoUtil.getPreferences(fragment.requireContext()) != null) {
                        AppInfoUtil.putBoolean(fragment.requireContext(), "key_sound_status", z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
