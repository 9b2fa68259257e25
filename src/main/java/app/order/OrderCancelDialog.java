/*
 * Shows a full-screen, title-less dialog that asks the user to confirm cancelling an order. It
 * reuses the store-reselection layout and sets its own message and button text. The
 * activity-scoped CartViewModel is fetched in onAttach. onCreateDialog wires the close, cancel and
 * reselect buttons to OrderDialogClickListener with indices 0, 1 and 2, and the index chooses the
 * action on click.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.menu.CartViewModel;
import androidx.lifecycle.ViewModelProvider;
import jp.co.zentevex.ua.android.R;

/** Dialog displayed when cancelling an order. */
public class OrderCancelDialog extends DialogFragment {
  public CartViewModel viewModel;

  public static final int DEFAULT_ZERO = 0;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Scoping to the activity rather than the fragment gives this dialog the same CartViewModel
    // instance that other fragments of that activity get.
    viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(this.getActivity());
    // Window features must be requested before content is set, so this runs before setContentView.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog
        .getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    View view =
        LayoutInflater.from(requireContext()).inflate(R.layout.fragment_reselect_store_dialog, null);
    ((TextView) view.findViewById(R.id.message)).setText(R.string.cancel_order_message);
    ((Button) view.findViewById(R.id.reselect_button)).setText(R.string.cancel_order);
    // Only the close and reselect buttons stay visible; the cancel button is hidden.
    view.findViewById(R.id.cancel_button).setVisibility(View.GONE);
    dialog.setContentView(view);
    // A transparent window background lets only the layout's own drawing show.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // Neither an outside touch nor the back key closes the dialog, so it ends only through its
    // buttons.
    dialog.setCanceledOnTouchOutside(false);
    setCancelable(false);
    dialog.findViewById(R.id.close_button).setOnClickListener(new OrderDialogClickListener(this, DEFAULT_ZERO));
    dialog.findViewById(R.id.cancel_button).setOnClickListener(new OrderDialogClickListener(this, 1));
    dialog.findViewById(R.id.reselect_button).setOnClickListener(new OrderDialogClickListener(this, 2));
    return dialog;
  }
}
