/*
 * Handles the order button on the detail screen. Action 0 opens the option selection list inside
 * the fragment. Any other action places the order through the view model, using the options picked
 * in the adapter.
 */
package app.menu3;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.co.zentevex.ua.android.R;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * Action 0 opens MenuListFragment; every other value places the order.
     */
    public final int action;
    public final MenuDetailFragment fragment;

    public OptionClickListener(MenuDetailFragment instance, int type) {
        action = type;
        fragment = instance;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                // CALL THE OPTION SELECTION PAGE
                FragmentManager manager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                // The list is added on top of R.id.fragment_container rather than replacing it,
                // and it goes on the child back stack, so popping that stack removes it.
                transaction.add(R.id.fragment_container, new MenuListFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            default:
                // The order is placed only when the list's adapter is a MenuDetailAdapter; the
                // option ids come from getSelectedOptions in row order.
                if(fragment.binding.detailContainer.getAdapter() instanceof MenuDetailAdapter) {
                    MenuDetailAdapter adapter = (MenuDetailAdapter) fragment.binding.detailContainer.getAdapter();
                    fragment.viewModel.placeOrder(fragment.menu,
                            null,
                            adapter.getSelectedOptions(), null);
                }
                break;
        }
    }
}
