package app.dialogs;

/**
 * The parent of a SoldevanStageUpDialogFragment: HomeFragment, which the dialog's buttons and
 * dismissal reach.
 */
public interface SoldevanStageUpListener {
}
