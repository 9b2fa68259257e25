package app.widgets;

import android.widget.CompoundButton;

import app.menu3.FavoriteMenuAdapter;
import app.menu3.OptionGroup;
import app.menu3.OptionListHolder;
import app.model2.TravelStop;

/**
 * Check box listeners; id picks the row: 2 a choice of a multi-choice option row
 * (OptionListHolder): the choice in the box's tag is added to or removed from the row's selection,
 * and the order button follows whether every required row has a choice.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    public CheckedChangeListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.id) {
            default: {
                OptionListHolder holder = (OptionListHolder) this.target;
                OptionGroup group = holder.adapter.items.get(holder.getAbsoluteAdapterPosition());
                TravelStop choice = (TravelStop) button.getTag();
                group.selected.removeIf(selected -> selected.getCode().equals(choice.getCode()));
                if (isChecked) {
                    group.selected.add(choice);
                }
                FavoriteMenuAdapter adapter = (FavoriteMenuAdapter) holder.adapter;
                adapter.detailFragment.binding.menuTotalPrice.orderButton.setEnabled(adapter.allRequiredChosen());
                adapter.detailFragment.updatePrice();
                return;
            }
        }
    }
}
