package app.fragment.actions;

import android.content.DialogInterface;

/**
 * Multi-mode listener that dismisses the dialog in every mode.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Dialog type discriminator.
     */
    public final int i;

    /**
     * Creates dialog dismiss listener.
     *
     * @param i Dialog type
     */
    public DismissClickListener(int i) {
        this.i = i;
    }

    /**
     * Handles dialog dismiss action.
     *
     * @param dialogInterface The dialog to dismiss
     * @param i Which button was clicked
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every mode, including 0 and 1, dismisses the dialog, so neither the mode nor the clicked
        // button changes the outcome.
        switch (this.i) {
            case 0:
            case 1:
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
