package app.dynamite;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.home.WebViewClientWrapper;
import app.webview.FragmentCallback;
import app.webview2.AccountWebViewClient;
import app.webview2.AppWebViewClient;
import app.webview2.LoginWebViewClient;
import app.webview2.RegistrationWebViewClient;

import jp.co.zentevex.ua.android.R;

/**
 * Dialog helpers the screens share.
 */
public final class ConnectionUtil {

    private ConnectionUtil() {
    }

    /**
     * The web view client for a page, chosen by its address: the registration pages report each
     * step, the login page opens registration and login natively, the member info page routes
     * withdrawal and the tutorial, the ticket purchase colours its confirm page; any other page
     * gets the app's routing.
     */
    public static AppWebViewClient createWebViewClient(String url, FragmentCallback callback, boolean isMember) {
        if (url != null && url.contains("/registration/")) {
            return new RegistrationWebViewClient(callback);
        }
        if (url != null && url.contains("/authorization/login.html")) {
            return new LoginWebViewClient(callback);
        }
        if (url != null && url.contains("/configuration/member-info")) {
            return new AccountWebViewClient(callback, isMember);
        }
        if (url != null && url.contains("/app/wallet/ticket-buying.html")) {
            return new WebViewClientWrapper(callback, isMember, 2);
        }
        return new AppWebViewClient(callback, isMember);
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
