package app.dialogs;

/**
 * The parent of a RegisterRecommendedDialogFragment: StoreStampFragment, whose camera the dialog's
 * close button opens.
 */
public interface DeskCallback {
}
