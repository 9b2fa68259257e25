/*
 * Drives a search-condition form as one RecyclerView: four fixed rows (keyword header, text input,
 * detail header, switch block), then one selectable category row per entry of items.
 * getItemViewType maps positions to four view types, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills each holder from the shared searchCondition. When
 * searchCondition is null, the input text, the switch states and the category preselection are
 * left unset. User edits leave through the text watcher, the switch listeners and
 * SelectionCallback, each built with this adapter. Category positions are offset by four, so
 * items, getItemCount and the bind lookup must stay in step with that offset.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.s2_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.databinding.AbstractEmptyBinding;
import app.databinding.ContainerBinding;
import app.databinding.EditTextBinding;
import app.model2.Payment;

import callback.SelectionCallback;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.model.MultiSelectionItem;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.ua.android.R;

import callback.ResultHandler;

public final class SearchConditionAdapter extends RecyclerView.Adapter {
    /**
     * Category entries, each cast to Payment at bind time. The list is kept by reference.
     */
    public final List items;
    /**
     * Read on every bind, so a new condition shows up once rows are bound again.
     */
    public SearchCondition searchCondition;
    public final ResultHandler listener;
    /**
     * The header text colour is resolved once here, so binds don't look it up again.
     */
    public final int textColor;

    public SearchConditionAdapter(Context context, ArrayList list, SearchCondition searchCondition, ResultHandler listener) {
        items = list;
        this.searchCondition = searchCondition;
        this.listener = listener;
        textColor = ContextCompat.getColor(context, R.color.textColorGray);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 text input, 1 switch block, 2 category, 3
        // header.
        switch (viewType) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int noId = EditTextBinding.DEFAULT_VALUE;
                DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
                // The row is inflated without attaching it to parent, because RecyclerView
                // attaches item views itself.
                View root = ((EditTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.search_input_view, parent, false, null)).getRoot();
                return new SearchInputViewHolder(root);
            }
            case 1: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int noId = AbstractEmptyBinding.defaultId;
                DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
                View root = ((AbstractEmptyBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.search_switch_view, parent, false, null)).getRoot();
                return new SwitchViewHolder(root);
            }
            case 2: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int noId = ContainerBinding.noId;
                DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
                View root = ((ContainerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.search_selection_view, parent, false, null)).getRoot();
                return new CategoryViewHolder2(root);
            }
            case 3: {
                // The header layout's root is cast straight to TextView for HeaderViewHolder, so
                // that layout's root must be a TextView.
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_header, parent, false);
                if (headerView == null) {
                    throw new NullPointerException("rootView");
                }
                return new HeaderViewHolder((TextView) headerView);
            }
        }

        // No other view type is produced, because getItemViewType only returns 0 to 3.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        Context context = baseViewHolder.itemView.getContext();
        if (baseViewHolder instanceof SearchInputViewHolder) {
            // A recycled field still carries the watcher from its earlier bind in its view tag.
            // Removing it first stops watchers from piling up and keeps setText below from firing
            // the old one.
            Object previousWatcher = ((SearchInputViewHolder) baseViewHolder).searchTextEdit.getTag();
            if (previousWatcher instanceof s2_2) {
                ((SearchInputViewHolder) baseViewHolder).searchTextEdit.removeTextChangedListener((s2_2) previousWatcher);
            }
            if (searchCondition != null) {
                SearchCondition searchCondition = this.searchCondition;
                ((SearchInputViewHolder) baseViewHolder).searchTextEdit.setText(searchCondition.getText());
            }
            SearchInputViewHolder searchInputViewHolder = (SearchInputViewHolder) baseViewHolder;
            // The new watcher is added only after setText, so restoring the saved text does not
            // reach it as an edit.
            s2_2 textWatcher = new s2_2(2, this);
            EditText editText = searchInputViewHolder.searchTextEdit;
            editText.addTextChangedListener(textWatcher);
            // Kept in the tag so the next bind of this field can find and remove it.
            editText.setTag(textWatcher);

            editText.setOnFocusChangeListener(new SearchFocusChangeListener());
        } else if (baseViewHolder instanceof SwitchViewHolder) {
            if (searchCondition != null) {
                SearchCondition searchCondition = this.searchCondition;
                SwitchViewHolder holder = (SwitchViewHolder) baseViewHolder;
                // Restores the three switches from the condition's Wi-Fi, outlet and parking
                // flags.
                holder.freeWifiView.binding.switchView.setChecked(searchCondition.isWifi());
                holder.powerSupplyView.binding.switchView.setChecked(this.searchCondition.isOutlet());
                holder.parkingLotView.binding.switchView.setChecked(this.searchCondition.isParking());
            }
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) baseViewHolder;
            // Each switch gets its own SettingsSwitchListener, told apart by index 0, 1 or 2 in
            // the same order as the switches above.
            switchViewHolder.freeWifiView.binding.switchView.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
            switchViewHolder.powerSupplyView.binding.switchView.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
            switchViewHolder.parkingLotView.binding.switchView.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
        } else if (baseViewHolder instanceof CategoryViewHolder2) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            CategoryViewHolder2 categoryViewHolder = (CategoryViewHolder2) baseViewHolder;
            RecyclerView recyclerView = categoryViewHolder.childRecyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            // Category rows follow the four fixed rows at the top.
            Payment payment = (Payment) items.get(position - 4);
            // For example, position 4 reads items[0] and position 6 reads items[2]; the title then
            // shows that payment's last digits.
            categoryViewHolder.titleText.setText(payment.getLastDigits());
            MultiSelectionItem selectionItem = null;
            // The preselection is the first entry of the condition's multi list that
            // SelectionFilter accepts for this payment. With no condition, no list or no match,
            // the child adapter gets null.
            if (searchCondition != null && searchCondition.getMulti() != null) {
                List history = searchCondition.getMulti();
                selectionItem = (MultiSelectionItem) history.stream().filter(new SelectionFilter(1, payment)).findFirst().orElse(null);
            }
            // The child list shows the payment's history; selection changes go to a
            // SelectionCallback built with this adapter, code 5 and the payment.
            RecyclerView.Adapter adapter = new SearchSelectionAdapter(payment.getHistory(), selectionItem != null ? selectionItem.getList() : null, new SelectionCallback(this, 5, payment));
            recyclerView.setAdapter(adapter);
            // This flexbox manager replaces the linear one set above. Items run in a row
            // (direction 0), wrap onto new lines (wrap 1), start at the line's beginning (justify
            // 0) and stretch across the line (align 4).
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setJustifyContent(0);
            flexboxLayoutManager.setAlignItems(4);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            adapter.notifyDataSetChanged();
        } else if (baseViewHolder instanceof HeaderViewHolder) {
            String header;
            // Only positions 0 and 2 map to the header type, so the blank default is not reached
            // under getItemViewType's mapping.
            switch (position) {
                case 0:
                    header = context.getString(R.string.search_header_keyword);
                    break;
                case 2:
                    header = context.getString(R.string.search_header_detail);
                    break;
                default:
                    header = "";
                    break;
            }
            TextView textView = ((HeaderViewHolder) baseViewHolder).header;
            textView.setTextColor(textColor);
            textView.setText(header);
        }
    }

    // Rows 0 and 2 are headers, row 1 the text input, row 3 the switches, the rest categories.
    @Override
    public final int getItemViewType(int position) {
        if (position == 1) {
            return 0;
        }
        if (position == 3) {
            return 1;
        }
        if (position == 0 || position == 2) {
            return 3;
        }
        return 2;
    }

    @Override
    public final int getItemCount() {
        // An empty items list still gives the four fixed rows; three categories give seven rows.
        return items.size() + 4;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows before it are added or removed.
        return position;
    }
}
