/*
 * Shows a non-cancelable registration prompt and passes the user's choice to a
 * RegisterAlertListener. onAttach chooses the listener, and onCreateDialog wires four views to
 * RegisterAlertClickListener with action codes 0 to 3. The click listener calls back and then
 * dismisses. This class does not clear the listener on dismiss, so a listener from an earlier
 * attach remains.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.OrderMessageBaseBinding;
import jp.co.zentevex.ua.android.R;

public class RegisterAlertDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final int ACTION_CANCEL = 0;

    /**
     * Null until onAttach finds an implementer; while null, the later, register and login actions
     * do nothing.
     */
    public RegisterAlertListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = OrderMessageBaseBinding.DEFAULT_ID;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        OrderMessageBaseBinding orderMessageBaseBinding = (OrderMessageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.register_alert_dialog, null, false, mapper);
        orderMessageBaseBinding.closeButton.setOnClickListener(new RegisterAlertClickListener(this, 0));
        // By RegisterAlertClickListener's switch, the order button means later, the title text
        // means register and the message text means login.
        orderMessageBaseBinding.orderButton.setOnClickListener(new RegisterAlertClickListener(this, 1));
        orderMessageBaseBinding.titleText.setOnClickListener(new RegisterAlertClickListener(this, 2));
        orderMessageBaseBinding.messageText.setOnClickListener(new RegisterAlertClickListener(this, 3));

        Dialog dialog = new Dialog(requireContext());
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setContentView(orderMessageBaseBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            window.setLayout(-1, -2);
        }

        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent fragment takes priority over the hosting context; if neither implements the
        // interface, the field keeps its previous value.
        if ((parent instanceof RegisterAlertListener)) {
            this.listener = ((RegisterAlertListener) parent);
        } else if ((context instanceof RegisterAlertListener)) {
            this.listener = ((RegisterAlertListener) context);
        }
    }
}
