/*
 * Full-screen dialog that the user cannot cancel, with close, cancel and reselect buttons wired to
 * OrderDialogClickListener2 with codes 0 to 2. onAttach looks for an ActionCallback in the parent
 * fragment, then in the host context, and keeps it in listener.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import jp.co.zentevex.ua.android.R;

public class ReselectStoreDialog extends androidx.fragment.app.n_2 {

    public ActionCallback listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.fragment_reselect_store_dialog);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Together with the line above, this stops both an outside tap and Back from closing the
        // dialog.
        setCancelable(false);

        dialog.findViewById(R.id.close_button).setOnClickListener(new OrderDialogClickListener2(this, 0));
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new OrderDialogClickListener2(this, 1));
        dialog.findViewById(R.id.reselect_button).setOnClickListener(new OrderDialogClickListener2(this, 2));

        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        androidx.fragment.app.Fragment parent = getParentFragment();
        // A parent fragment that implements ActionCallback wins over context. If neither implements it,
        // listener stays null.
        if (parent instanceof ActionCallback) {
            this.listener = (ActionCallback) parent;
        } else if (context instanceof ActionCallback) {
            this.listener = (ActionCallback) context;
        }
    }
}
