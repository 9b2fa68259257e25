package app.renravia;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;

import app.dialogs.RegisterAlertDialogFragment;
import app.wallet.WalletFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final MenuViewHolder holder;

    /**
     * This is captured when the row is bound. A login that happens later is only seen once the row
     * is bound again.
     */
    public final boolean loggedIn;

    public ToggleClickListener(MenuViewHolder holder, boolean loggedIn) {
        this.holder = holder;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void onClick(View v) {
        u_2 owner = holder.owner;

        if (loggedIn) {
            p0_2 manager = owner.y0().l();
            a_2 transaction = new a_2(manager);
            transaction.f(android.R.id.content, new WalletFragment(), null, 1);
            // Unlike the screens opened from MenuClickListener, this one passes "j" here instead
            // of null.
            transaction.c("j");
            transaction.e(false);
        } else {
            new RegisterAlertDialogFragment().K0(owner.O(), null);
        }
    }
}
