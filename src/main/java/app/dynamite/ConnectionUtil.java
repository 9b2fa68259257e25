package app.dynamite;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import app.common.DialogUtils;
import app.home.WebViewClientWrapper;
import app.webview.FragmentCallback;
import app.webview2.AccountWebViewClient;
import app.webview2.AppWebViewClient;
import app.webview2.LoginWebViewClient;
import app.webview2.RegistrationWebViewClient;

import jp.co.zentevex.ua.android.R;

/**
 * Dialog helpers the screens share (the confirm and alert dialogs come from DialogUtils), and the
 * two helpers of zxing's DataMatrix HighLevelEncoder that the DataMatrix encoder copies call (zxing keeps them package-private).
 */
public final class ConnectionUtil extends DialogUtils {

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

    // zxing's DataMatrix encodation modes (HighLevelEncoder.*_ENCODATION)
    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    /**
     * zxing's HighLevelEncoder.lookAheadTest: the encodation mode that suits the message from
     * startpos on, given the current one (ISO/IEC 16022 annex P, steps J to R). X12 and EDIFACT are
     * kept only while the next 3 or 4 characters are native to them; else ASCII.
     */
    public static int nextMode(CharSequence msg, int startpos, int currentMode) {
        int newMode = lookAhead(msg, startpos, currentMode);
        if (newMode == currentMode && (currentMode == X12 || currentMode == EDIFACT)) {
            int endpos = Math.min(startpos + (currentMode == X12 ? 3 : 4), msg.length());
            for (int i = startpos; i < endpos; i++) {
                char c = msg.charAt(i);
                if (currentMode == X12 ? !isNativeX12(c) : !isNativeEdifact(c)) {
                    return ASCII;
                }
            }
        }
        return newMode;
    }

    private static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        // step J: the cost so far of each mode, a latch costing one codeword
        float[] charCounts;
        if (currentMode == ASCII) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }
        int charsProcessed = 0;
        byte[] mins = new byte[6];
        int[] intCharCounts = new int[6];
        while (true) {
            // step K: end of data
            if (startpos + charsProcessed == msg.length()) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(intCharCounts, 0);
                int min = findMinimums(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (intCharCounts[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }

            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;
            boolean extended = c >= 128 && c <= 255;

            // step L: ASCII, two digits to a codeword
            if (c >= '0' && c <= '9') {
                charCounts[ASCII] += 0.5f;
            } else {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + (extended ? 2 : 1);
            }
            // steps M to O: C40, Text and X12, three values to two codewords
            charCounts[C40] += isNativeC40(c) ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            charCounts[TEXT] += isNativeText(c) ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            charCounts[X12] += isNativeX12(c) ? 2.0f / 3.0f : extended ? 13.0f / 3.0f : 10.0f / 3.0f;
            // step P: EDIFACT, four values to three codewords
            charCounts[EDIFACT] += isNativeEdifact(c) ? 3.0f / 4.0f : extended ? 17.0f / 4.0f : 13.0f / 4.0f;
            // step Q: Base 256, one codeword a byte
            charCounts[BASE256]++;

            // step R: from the fourth character on, a mode ahead by a clear margin wins
            if (charsProcessed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(intCharCounts, 0);
                findMinimums(charCounts, intCharCounts, mins);
                int ascii = intCharCounts[ASCII];
                int c40 = intCharCounts[C40];
                int text = intCharCounts[TEXT];
                int x12 = intCharCounts[X12];
                int edifact = intCharCounts[EDIFACT];
                int base256 = intCharCounts[BASE256];
                if (ascii < min(base256, c40, text, x12, edifact)) {
                    return ASCII;
                }
                if (base256 < ascii || base256 + 1 < min(c40, text, x12, edifact)) {
                    return BASE256;
                }
                if (edifact + 1 < min(base256, c40, text, x12, ascii)) {
                    return EDIFACT;
                }
                if (text + 1 < min(base256, c40, edifact, x12, ascii)) {
                    return TEXT;
                }
                if (x12 + 1 < min(base256, c40, edifact, text, ascii)) {
                    return X12;
                }
                if (c40 + 1 < min(ascii, base256, edifact, text)) {
                    if (c40 < x12) {
                        return C40;
                    }
                    if (c40 == x12) {
                        // a tie goes to X12 if an X12 terminator or separator follows in the run
                        // of X12 characters
                        for (int p = startpos + charsProcessed + 1; p < msg.length(); p++) {
                            char tc = msg.charAt(p);
                            if (isX12TermSep(tc)) {
                                return X12;
                            }
                            if (!isNativeX12(tc)) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    /**
     * Rounds each mode's cost up into intCharCounts, marks the modes of the lowest cost in mins and
     * returns that cost.
     */
    private static int findMinimums(float[] charCounts, int[] intCharCounts, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(charCounts[i]);
            intCharCounts[i] = current;
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int min(int f1, int f2, int f3, int f4, int f5) {
        return Math.min(min(f1, f2, f3, f4), f5);
    }

    private static int min(int f1, int f2, int f3, int f4) {
        return Math.min(f1, Math.min(f2, Math.min(f3, f4)));
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isNativeX12(char c) {
        return isX12TermSep(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isX12TermSep(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }

    /**
     * zxing's HighLevelEncoder.illegalCharacter: a character the current mode cannot encode.
     */
    public static void rejectCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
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
     * The same message dialog under the name the check-in screens and FavoriteDeleteCallback call.
     */
    public static AlertDialog showDialog(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, positiveText, listener);
    }

    /**
     * A message with an OK button that runs the listener, not yet shown: the callers show it.
     */
    public static AlertDialog createAlert(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(messageResId)
                .setPositiveButton(R.string.dialog_ok, listener)
                .setCancelable(false)
                .create();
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

    /**
     * The retry dialog under the name the favourite store callbacks call (FavoriteDeleteCallback,
     * GroupElement).
     */
    public static void showFragmentDialog(Context context, DialogInterface.OnClickListener retryListener) {
        showRetryDialog(context, retryListener);
    }

    /** The retry dialog whose retry button runs the request again (BundleRequestHandler). */
    public static void showRetryDialog(Context context, Runnable retry) {
        showRetryDialog(context, (DialogInterface.OnClickListener) (dialog, which) -> retry.run());
    }

    /** The message dialog under the name MainActivity calls (a store search that found no place). */
    public static AlertDialog createMessageDialog(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        return createAlert(context, messageResId, listener);
    }
}
