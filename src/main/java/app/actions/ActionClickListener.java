package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.dialogs.MenuTabDescriptionDialogFragment;
import model.CartUpdatedEvent;


import model.CartOpenEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener shared by several screens; id picks what a click does and target is the screen
 * (or holder) it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int id;
    public final Object target;

    public ActionClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // "Update" of the app version alert: the app's page in the store.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            }
            case 1:
                // The check-in mark over the tabs: the QR tab of the store checked in at.
                EventBus.getDefault().post(new CartOpenEvent());
                return;
            case 3:
                // Close button of the menu tab description.
                ((MenuTabDescriptionDialogFragment) this.target).dismiss();
                return;
            case 4:
                // Close button of the photo popup (PhotoPopupDialog).
                ((DialogFragment) this.target).dismiss();
                return;
            case 10:
                // The menu's cart button: the main screen opens the order tab while ordering, else
                // the store selection.
                EventBus.getDefault().post(new CartUpdatedEvent());
                return;
            case 7:
            case 8:
            case 16:
            case 17:
            case 19:
            case 20:
                // The close or back button of the ticket purchase page (7), the soldevan screen
                // (8), the payment (16), usage type (17) and last order (19, 20) screens.
                ((Fragment) this.target).getParentFragmentManager().popBackStack();
                return;
            default:
                return;
        }
    }

    /** The order MainActivity passes them in: target first. */
    public ActionClickListener(Object target, int id) {
        this(id, target);
    }
}
