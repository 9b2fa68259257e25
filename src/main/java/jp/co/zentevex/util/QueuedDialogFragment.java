/*
 * A DialogFragment that removes the head of the LinkedBlockingQueue held in its Dispatcher's
 * target each time it is dismissed. With no Dispatcher set, dismissing it leaves every queue
 * untouched.
 */
package jp.co.zentevex.util;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.dispatch.Dispatcher;

import java.util.concurrent.LinkedBlockingQueue;

public class QueuedDialogFragment extends DialogFragment {
    public Dispatcher dismissQueue = null;
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // remove() takes the head whether or not that head is this dialog, and it throws
        // NoSuchElementException when the queue is empty.
        if (dismissQueue == null) {
            return;
        }

        ((LinkedBlockingQueue)dismissQueue.target).remove();
    }

    /** isAdded under R8's name (Dispatcher.clearQueue). */
    public final boolean Z() {
        return isAdded();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) under R8's name: dismisses the dialog. */
    public final void G0(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss has no effect on which dismissal call is made.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
