/*
 * Renders one option section as a header plus its choices, building the controls on each bind and
 * removing them on unbind. The first constructor sets mode 0, a table of check boxes that report
 * to a CheckedChangeListener. The second sets mode 1, a radio group reporting to
 * OptionSelectionListener, which writes the pick back into the section's OptionGroup. Each control
 * carries its TravelStop as a tag, so listeners can map a tap to a choice. A control starts
 * checked when a stop with the same code is already in the group's selected list.
 */
package app.menu3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.zentevex.custom_view.UnCheckableRadioButton;
import jp.co.zentevex.ua.android.R;

import app.messaging.OptionListBinding;

import app.messaging.OptionTitleBinding;

import app.model2.RouteEntry;

import app.model2.TravelStop;

import app.widgets.CheckedChangeListener;

public final class OptionListHolder extends BaseMenuHolder {
    public final MenuDetailAdapter adapter;
    public final OptionListBinding binding;
	public final Object listener;
	public final int mode;

    /**
     * Mode 0 uses a check box table, and this one listener is shared by every check box the holder
     * creates.
     */
    public OptionListHolder(MenuDetailAdapter adapter, OptionListBinding binding) {
		super(binding.getRoot());
		this.mode = 0;
		this.adapter = adapter;

        this.listener = new CheckedChangeListener(2, this);


        this.binding = binding;
    }

	/**
	 * Mode 1 uses a radio group, with OptionSelectionListener as its listener.
	 */
	public OptionListHolder(MenuDetailAdapter adapter, OptionListBinding onCheckedChangedListener,int variant){
		super(onCheckedChangedListener.getRoot());
		this.mode = 1;
		this.adapter = adapter;

		this.listener = new OptionSelectionListener(this);

		this.binding = onCheckedChangedListener;
	}

    /**
     * Controls are appended to optionContainer without removing earlier ones, so unbind must run
     * before the holder is bound again, or rows repeat.
     */
    @Override
    public final void bind(int position) {
       	int kind = mode;
		Object onCheckedChangedListener = this.listener;
		View itemView = this.itemView;
		OptionListBinding binding = this.binding;
        MenuDetailAdapter adapter =  this.adapter;
		int index = position;
		switch(kind){
        	case 0:{

					// The item must be an OptionGroup; when its option is null, the header and
					// rows are left untouched.
					OptionGroup optionItem = (OptionGroup)adapter.items.get(index);
					RouteEntry entrys = optionItem.option;

					if (entrys != null) {

						// mode 0 shows a multiple-choice table of check boxes
						if(entrys.isTypeTwo()){
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setText(R.string.required_option);
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setBackgroundResource(R.drawable.menu_required_option);
						}else{
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setText(R.string.non_required_option);
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setBackgroundResource(R.drawable.menu_option);
						}
						((TextView)((OptionTitleBinding)binding.header).title).setText(entrys.getLabel());
						Object selectedSopName = optionItem.choices;
						LayoutInflater layoutInflaters = LayoutInflater.from(itemView.getContext());
						// A null or empty choices list leaves the header with no rows.
						if(selectedSopName != null && !((ArrayList)selectedSopName).isEmpty()) {

							for (int i = 0; i < ((ArrayList)selectedSopName).size(); ++i) {
								TravelStop choice = (TravelStop) ((ArrayList)selectedSopName).get(i);

								if (choice != null) {
									// Inflated with attach set to false, so the row is added
									// explicitly once its check box is set up.
									TableRow viewRow = (TableRow) layoutInflaters.inflate(R.layout.menu_multi_option_item, (TableLayout) binding.optionContainer, false);

									CheckBox checkBox = (CheckBox) viewRow.getChildAt(0);

									checkBox.setId(View.generateViewId());
									checkBox.setText(choice.getLabel());


									checkBox.setTag(choice);
									ArrayList selectedList = optionItem.selected;
									if (selectedList!=null && !selectedList.isEmpty()) {

										// Matching is by code; for example, choices coded a, b and
										// c with one selected stop coded b check only the second
										// box.
										for (Object selectedSop : selectedList) {

											TravelStop sop = (TravelStop) selectedSop;
											String label = sop.getCode();

											if (label.equals(choice.getCode())) {
												checkBox.setChecked(true);

												break;
											}
										}
									}

									// The listener is attached after setChecked, so the initial
									// checking does not fire it.
									checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) onCheckedChangedListener);
									((TableLayout) binding.optionContainer).addView((View) viewRow);
								}
							}
						}
				}
				} break;
        		default:{
					// other modes show a single-choice radio group
					OptionGroup optionItem = (OptionGroup)adapter.items.get(index);
					RouteEntry entrys = optionItem.option;
					if (entrys != null) {

						((TextView)((OptionTitleBinding)binding.header).title).setText(entrys.getLabel());
						Object selectedSopName = optionItem.choices;
						LayoutInflater layoutInflaters = LayoutInflater.from(itemView.getContext());
						if(selectedSopName != null && !((ArrayList)selectedSopName).isEmpty()) {

							for (int i = 0; i < ((ArrayList)selectedSopName).size(); ++i) {
								TravelStop choice = (TravelStop) ((ArrayList)selectedSopName).get(i);

								if (choice != null) {
									UnCheckableRadioButton button = (UnCheckableRadioButton) layoutInflaters.inflate(R.layout.menu_single_option_item, (RadioGroup) binding.optionContainer, false);

									// Distinct ids matter because RadioGroup tracks the checked
									// button by id and reports that id as checkedId.
									button.setId(View.generateViewId());
									button.setText(choice.getLabel());

									button.setTag(choice);
									ArrayList selectedList = optionItem.selected;
									if (selectedList!=null && !selectedList.isEmpty()) {
										for (Object selectedSop : selectedList) {
											TravelStop sop = (TravelStop) selectedSop;
											String label = sop.getCode();
											if (label.equals(choice.getCode())) {
												button.setChecked(true);
												break;
											}
										}
									}


									((RadioGroup) binding.optionContainer).addView((View) button);
									((RadioGroup) binding.optionContainer).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) onCheckedChangedListener);
								}
							}
						}
						if(entrys.isTypeTwo()){
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setText(R.string.required_option);
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setBackgroundResource(R.drawable.menu_required_option);
						}else {
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setText(R.string.non_required_option);
							((TextView)((OptionTitleBinding)binding.header).requiredLabel).setBackgroundResource(R.drawable.menu_option);
						}
					}
				} break;
        }


    }

	/**
	 * The container cast must match the mode: a table for mode 0, a radio group otherwise.
	 */
	@Override
	public final void unbind(){
		int kind = this.mode;
		OptionListBinding binding = this.binding;
		switch(kind){
			case 0: {
				((TableLayout) binding.optionContainer).removeAllViews();
			}
			break;
			default: {
				((RadioGroup) binding.optionContainer).removeAllViews();
			}break;
		}
	}

}
