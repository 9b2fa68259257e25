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
}
