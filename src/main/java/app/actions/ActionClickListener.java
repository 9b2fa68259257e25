package app.actions;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import app.dialogs.MenuTabDescriptionDialogFragment;
import model.CartUpdatedEvent;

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
}
