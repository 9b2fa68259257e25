/*
 * Checks that ReselectStoreDialog, shown from a host fragment's child fragment manager, reports
 * each button to that host through ActionCallback and then goes away. The host counts each
 * callback. The test shows the dialog twice, pressing cancel on the first and reselect on the
 * second, and idles the main looper after each press so the dismissal completes. It then expects
 * each callback exactly once and neither dialog still added.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.zentevex.ua.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "reselect store" dialog reports to the screen that opened it and closes. */
@RunWith(RobolectricTestRunner.class)
public class ReselectStoreDialogTest {

    /**
     * The host must be public and static so the fragment framework can recreate it through its
     * no-argument constructor. Its two counters start at zero and record how many times each
     * callback ran.
     */
    public static class Host extends Fragment implements ActionCallback {
        int dismissed;
        int reselect;

        @Override
        public void onDialogDismissed() {
            dismissed++;
        }

        @Override
        public void onSelectStoreRequested() {
            reselect++;
        }
    }

    @Test
    public void cancelOnlyClosesAndReselectAsksTheHostForAStore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow adds the host synchronously, so its child fragment manager can take the dialog
        // straight away.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        ReselectStoreDialog cancel = show(host);
        cancel.getDialog().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReselectStoreDialog reselect = show(host);
        reselect.getDialog().findViewById(R.id.reselect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Each count is 1 after both presses: cancel called only onDialogDismissed and reselect
        // called only onSelectStoreRequested, not both.
        assertEquals(1, host.dismissed);
        assertEquals(1, host.reselect);
        assertFalse(cancel.isAdded());
        assertFalse(reselect.isAdded());
    }

    private static ReselectStoreDialog show(Host host) {
        ReselectStoreDialog dialog = new ReselectStoreDialog();
        // Showing it on the host's child manager makes the host the dialog's parent fragment;
        // executing the pending transaction now ensures getDialog is not null for the caller.
        dialog.show(host.getChildFragmentManager(), "reselect");
        host.getChildFragmentManager().executePendingTransactions();
        return dialog;
    }
}
