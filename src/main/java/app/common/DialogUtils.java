package app.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import jp.co.zentevex.ua.android.R;

/**
 * The confirm and alert dialogs the screens share. The order screens call them through
 * ConnectionUtil (which extends this class), the cart's quantity buttons (MultiClickListener 13)
 * under this name.
 */
public class DialogUtils {

    protected DialogUtils() {
    }

    /**
     * A question with a positive and a negative button; the caller shows it.
     */
    public static AlertDialog createConfirmDialog(Context context, String message, String positive, String negative, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .setCancelable(false)
                .create();
    }

    public static void showConfirmDialog(Context context, String message, String positive, String negative, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        createConfirmDialog(context, message, positive, negative, onPositive, onNegative).show();
    }

    /**
     * A message (with a title when one is given) and one button; the caller shows it.
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message, String button, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .setCancelable(false);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
