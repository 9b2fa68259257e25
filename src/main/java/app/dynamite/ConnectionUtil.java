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
     * A message with one button, shown at once; returned so the caller can reach its button.
     * title may be null.
     */
    public static AlertDialog showAlert(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * A message with an OK button that runs the listener; the caller shows it.
     */
    public static AlertDialog createAlert(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(messageResId)
                .setPositiveButton(R.string.dialog_ok, listener)
                .setCancelable(false)
                .create();
    }

    /**
     * A question with a yes and a no button, shown at once.
     */
    public static AlertDialog showConfirmDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(false)
                .show();
    }

    /**
     * A request failed for want of a connection: says so, and its retry button runs the listener,
     * which sends the request again. Cancel closes it.
     */
    public static void showRetryDialog(Context context, DialogInterface.OnClickListener retryListener) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(R.string.connection_error_message)
                .setPositiveButton(R.string.dialog_retry, retryListener)
                .setNegativeButton(R.string.common_cancel, null)
                .setCancelable(false)
                .show();
    }
}
