package app.menu3;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.model2.TravelStop;

/**
 * Keeps a group's selection in step with its radio buttons and enables the confirm button once all
 * required options are chosen.
 */
public final class OptionSelectionListener  implements
RadioGroup.OnCheckedChangeListener{
	public final OptionListHolder owner;
	public OptionSelectionListener(OptionListHolder owner){
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Object holder = owner;
		MenuDetailAdapter adapter = ((OptionListHolder)holder).adapter;

		OptionGroup optionGroup1 = (OptionGroup)adapter.items.get(((BaseMenuHolder)holder).d());

		// -1 means the group was cleared, so the stored selection is emptied as well.
		if (checkedId == -1) {
			int VIEW_TYPE_HEADER = MenuDetailAdapter.VIEW_TYPE_HEADER;
			optionGroup1.selected.clear();

			boolean enabled = ((FavoriteMenuAdapter)adapter).allRequiredChosen();
			int DEFAULT_MODE = MenuDetailFragment.DEFAULT_MODE;
			((FavoriteMenuAdapter)adapter).detailFragment.binding.menuTotalPrice.orderButton.setEnabled(enabled);
		} else {

			// A button that is missing or whose tag is not a TravelStop changes nothing.
			RadioButton button = (RadioButton)group.findViewById(checkedId);
			if(button != null && button.getTag() instanceof TravelStop){
				TravelStop sop2 = (TravelStop)button.getTag();

				// A single-choice group holds at most one selected entry.
				optionGroup1.selected.clear();
				// An unchecked button clears the group, which calls back here with -1.
				if(button.isChecked()){
			optionGroup1.selected.add(sop2);
				} else{
			((RadioGroup)group).clearCheck();
				}
				boolean chosen = ((FavoriteMenuAdapter)adapter).allRequiredChosen();
				int DEFAULT_MODE2 = MenuDetailFragment.DEFAULT_MODE;
				((FavoriteMenuAdapter)adapter).detailFragment.binding.menuTotalPrice.orderButton.setEnabled(chosen);
			}
		}


		}
	}
