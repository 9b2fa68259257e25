/*
 * Shows a one-button dialog with the given message on the fragment's A0() through
 * ConnectionUtil.showDialog, passing null, the message and the OK label. Kind 0 attaches
 * ConfirmDialogAction(23) and any other kind attaches ConfirmDialogAction(24). OrderResultCallback
 * posts it to the main looper, so run happens on the UI thread.
 */
package app.checkin;

import app.dynamite.ConnectionUtil;

import app.main.listeners.ConfirmDialogAction;

import jp.co.zentevex.ua.android.R;

public final class ShowMessageRunnable implements Runnable {
    public final int kind;
    public final StoreStampFragment host;
    public final String message;

    public ShowMessageRunnable(StoreStampFragment host, String message, int kind){
        this.kind = kind;
        this.host = host;
        this.message = message;
    }


    @Override
    public void run() {
        StoreStampFragment fragment = host;
        int i = StoreStampFragment.DEFAULT_STATE;
        switch (kind) {
            case 0:
                String str = message;
                ConnectionUtil.showDialog(fragment.A0(), null, str,
                        fragment.W(R.string.dialog_ok), new ConfirmDialogAction(23));
                return;
            default:
                ConnectionUtil.showDialog(fragment.A0(), null, message,
                        fragment.W(R.string.dialog_ok), new ConfirmDialogAction(24));
                return;
        }
    }

}
