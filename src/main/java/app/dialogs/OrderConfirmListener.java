package app.dialogs;

/**
 * Implemented by the screen that opens OrderConfirmDialogFragment (OrderFragment); the dialog keeps
 * its parent as listener only when the parent implements this.
 */
public interface OrderConfirmListener {
}
