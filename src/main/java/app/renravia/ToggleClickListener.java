/*
 * Handles a tap on the wallet menu row: members get WalletFragment pushed over the activity
 * content, and everyone else sees a registration alert dialog instead.
 */
package app.renravia;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialogs.RegisterAlertDialogFragment;
import app.wallet.WalletFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final MenuViewHolder holder;

    /**
     * Membership as computed in MenuViewHolder.bind when this listener was made; onClick does not
     * check it again.
     */
    public final boolean loggedIn;

    public ToggleClickListener(MenuViewHolder holder, boolean loggedIn) {
        this.holder = holder;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void onClick(View v) {
        Fragment owner = holder.owner;

        if (loggedIn) {
            FragmentManager manager = owner.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(android.R.id.content, new WalletFragment(), null);
            // The back-stack entry is named, so it can later be popped by that name.
            transaction.addToBackStack("j");
            transaction.commit();
        } else {
            // Shown in the owner's child fragment manager, so the dialog belongs to the menu
            // fragment rather than the activity.
            new RegisterAlertDialogFragment().show(owner.getChildFragmentManager(), null);
        }
    }
}
