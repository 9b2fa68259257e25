package app.dialogs;

/**
 * The parent of a RegisterRecommendedDialogFragment: StoreStampFragment, whose camera the dialog's
 * close button and stop open.
 */
public interface DeskCallback {
}
