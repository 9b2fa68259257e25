package app.dynamite;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import jp.co.zentevex.ua.android.R;

/**
 * Dialog helpers the screens share.
 */
public final class ConnectionUtil {

    private ConnectionUtil() {
    }

    /**
     * A page failed to load: says so, with one OK button that runs the listener.
     */
    public static void showErrorDialog(Context context, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(R.string.connection_error_message)
                .setPositiveButton(R.string.dialog_ok, listener)
                .setCancelable(false)
                .show();
    }
}
