package app.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.MenuTabDescriptionDialogFragment;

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
            case 7:
            case 8:
                // Close of the ticket purchase page (7) and of the soldevan screen (8).
                ((Fragment) this.target).getParentFragmentManager().popBackStack();
                return;
            default:
                return;
        }
    }
}
