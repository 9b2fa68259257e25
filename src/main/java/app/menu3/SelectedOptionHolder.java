/*
 * Shows one option section as a summary row: its label, whether it is required, and either a
 * prompt or the first chosen stop. Tapping the row passes the section and its position to
 * SubmenuClickListener, which opens a selection screen.
 */
package app.menu3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.zentevex.ua.android.R;

import app.main.listeners.MultiClickListener;

import app.model2.TravelStop;

public final class SelectedOptionHolder extends BaseMenuHolder {

	public final MenuDetailAdapter adapter;
	public final TextView optionTitle;
	public final TextView title;
	public final TextView selectedSubmenu;
	public final TextView allergyInfo;
	public final ViewGroup selectedStateLayout;
	public final TextView requiredOrNot;

    /**
     * Views are looked up once here, so the layout must contain every one of these ids.
     */
    public SelectedOptionHolder(MenuDetailAdapter adapter, View view) {
        super(view);
		this.adapter = adapter;
        this.optionTitle = (TextView) view.findViewById(R.id.option_title);
        this.title = (TextView) view.findViewById(R.id.title);
        this.selectedSubmenu = (TextView) view.findViewById(R.id.selected_submenu);
        this.allergyInfo = (TextView) view.findViewById(R.id.allergy_info);
        this.selectedStateLayout = (ViewGroup) view.findViewById(R.id.selected_state_layout);
        this.requiredOrNot = (TextView) view.findViewById(R.id.required_or_not);
    }

    @Override
    public final void bind(int position) {
		// The item at position must be an OptionGroup with a non-null option.
		OptionGroup optionGroup = (OptionGroup)this.adapter.items.get(position);

		String titles = optionGroup.option.getLabel();
		this.optionTitle.setText(titles);
		this.itemView.setOnClickListener(new SubmenuClickListener(this,optionGroup,position));

		if(optionGroup.option.isTypeTwo()){
			this.requiredOrNot.setText(R.string.required_option);
			this.requiredOrNot.setBackgroundResource(R.drawable.menu_required_option);
		}else{
			this.requiredOrNot.setText(R.string.non_required_option);
			this.requiredOrNot.setBackgroundResource(R.drawable.menu_option);
		}
		ArrayList selectedList = optionGroup.selected;
		// With nothing selected, the prompt title shows and the selection layout is hidden (0 is
		// VISIBLE, 8 is GONE).
		boolean empty = selectedList.isEmpty();

       if (empty) {
		this.title.setVisibility(0);
		this.selectedStateLayout.setVisibility(8);
       } else {
		this.title.setVisibility(8);
		this.selectedStateLayout.setVisibility(0);

		// Only the first selected stop is shown; for example, two selected stops show the first
		// one's label.
		TravelStop opt = (TravelStop)selectedList.get(0);

        String label = opt.getLabel();
			this.selectedSubmenu.setText((CharSequence)label);

			allergyInfo.setOnClickListener(new MultiClickListener(this,8,opt));

        }
    }

    
}
