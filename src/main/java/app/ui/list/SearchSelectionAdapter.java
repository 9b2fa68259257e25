package app.ui.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.k1_2;

import app.databinding.ToggleButtonBinding;
import app.model2.Address2;
import callback.SelectionCallback;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.custom_view.CustomToggleButton;
import jp.co.zentevex.model.SearchKeyValue;
import jp.co.zentevex.ua.android.R;

/**
 * Toggle list of stores. selected holds the chosen values, and checks go to controller through
 * CheckChangeListener.
 */
public final class SearchSelectionAdapter extends j0_2 {
    public final SelectionCallback controller;
    public final List selected;
    public final List stores;

    public SearchSelectionAdapter(RealmList stores, ArrayList selected, SelectionCallback controller) {
        this.stores = stores;
        this.selected = selected;
        this.controller = controller;
    }

    @Override
    public final int a() {
        return this.stores.size();
    }

    @Override
    public final void g(k1_2 holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Address2 address2 = (Address2) this.stores.get(i);
        CustomToggleButton customToggleButton = categoryViewHolder.categoryButton;
        List list = this.selected;
        // With a null selection list the checked state is left as it is. Otherwise a row is
        // checked when a selected key equals its city.
        if (list != null) {
            customToggleButton.setChecked(((SearchKeyValue) list.stream().filter(new SelectionFilter(0, address2)).findFirst().orElse(null)) != null);
        }
        // The same zip text is set for every state, so toggling never changes the label.
        customToggleButton.setText(address2.getZip());
        customToggleButton.setTextOn(address2.getZip());
        customToggleButton.setTextOff(address2.getZip());
        // A new listener is bound per row so it carries this row's address.
        customToggleButton.setOnCheckedChangeListener(new CheckChangeListener(this, address2, 0));
    }

    @Override
    public final k1_2 i(RecyclerView recyclerView, int i) {
        return new CategoryViewHolder(((ToggleButtonBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.search_selection_item, recyclerView, false, null)).getRoot());
    }
}
