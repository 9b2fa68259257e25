/*
 * Opens the selection screen for one option section when its summary row is tapped. It records the
 * row's position and option on the detail fragment and its view model. It then adds a child
 * fragment over the detail screen's container, either the multiple-category screen or the submenu
 * screen, passing the option's label and code as arguments.
 */
package app.menu3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.co.zentevex.ua.android.R;

import app.model2.RouteEntry;

public final class SubmenuClickListener implements View.OnClickListener{

    public final SelectedOptionHolder holder;
    public final OptionGroup group;
	public final int position;

    public SubmenuClickListener(SelectedOptionHolder holder, OptionGroup group,int position) {
        this.holder = holder;
        this.group = group;
	this.position=position;
    }

    @Override
    public final void onClick(View v) {
        SelectedOptionHolder holder = this.holder;
        holder.getClass();
        RouteEntry option = this.group.option;

        // The holder's adapter must be a FavoriteMenuAdapter, which gives access to the detail
        // fragment.
        FavoriteMenuAdapter adapter = (FavoriteMenuAdapter) holder.adapter;
        MenuDetailFragment often = adapter.detailFragment;

        // The position is the one captured at bind time, not the holder's current position.
        often.selectedIndex = position;
		often.viewModel.selectedOption.h(option);

        // options with child categories open the multiple-category screen, others the submenu screen
        // (a row of the group's own choices, which carries them, opens the submenu screen too)
        if (this.group.choices == null && option.getChildCategories()!=null && !option.getChildCategories().isEmpty()) {
            FragmentManager manager = often.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            int categoryPosition = SelectMultipleCategorySubmenuFragment.DEFAULT_POSITION;
            SelectMultipleCategorySubmenuFragment categoryFragment = new SelectMultipleCategorySubmenuFragment();
            Bundle categoryArgs = new Bundle();
            // Argument keys differ between the two screens: category_title and info_id here,
            // submenu_title and submenuInfoId below.
            categoryArgs.putString("category_title", option.getLabel());
            categoryArgs.putString("info_id", option.getCode());
            categoryFragment.setArguments(categoryArgs);
            // add keeps any fragment already in the container, and addToBackStack lets Back pop
            // the new screen.
            transaction.add(R.id.fragment_container, categoryFragment, (String) null);
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else {
            FragmentManager manager = often.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            int submenuPosition = SubmenuFragment.DEFAULT_POSITION;
            Bundle args = new Bundle();
            androidx.fragment.app.Fragment submenuFragment = new SubmenuFragment();

            args.putString("submenu_title", option.getLabel());
            args.putString("submenuInfoId", option.getCode());
            submenuFragment.setArguments(args);

            transaction.add(R.id.fragment_container, submenuFragment, (String)null);
            transaction.addToBackStack((String)null);
            transaction.commit();
        }
    }
}
