/*
 * Builds a full-screen, non-cancelable dialog from the menu tab description layout, sized from two
 * pixel values passed in the fragment arguments. onCreateDialog inflates the layout, sets the
 * upper shadow height and lifts the close button by the tab layout height. It then wraps the view
 * in a plain Dialog whose window has no background and no dim. requireArguments throws when no
 * arguments bundle was set, and a missing key reads as 0.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.actions.ActionClickListener;
import app.databinding.ButtonBaseBinding;
import jp.co.zentevex.ua.android.R;

public final class MenuTabDescriptionDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Holds the simple class name, computed once when the class loads.
     */
    public static final String TAG;

    static {
        TAG = MenuTabDescriptionDialogFragment.class.getSimpleName();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = ButtonBaseBinding.DEFAULT_ID;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        final ButtonBaseBinding binding = (ButtonBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_menu_tab_description, null, false, mapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        // Sizes the upper shadow to the value stored under "height_toolbar".
        binding.descriptionShadowUpper.getLayoutParams().height = requireArguments().getInt("height_toolbar");

        final ActionClickListener closeListener = new ActionClickListener(3, this);
        final View closeButton = binding.closeButton;
        closeButton.setOnClickListener(closeListener);

        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams localLayoutParams = closeButton.getLayoutParams();
        // The offset can only be applied when the button's parent gives it margin layout params;
        // with any other params type the margin is left as inflated.
        if ((localLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) localLayoutParams;
        }
        if (marginLayoutParams != null) {
            int tabLayoutHeight = requireArguments().getInt("height_tab_layout");
            // Example: a tab layout height of 150 px plus a close_button_offset of 24 px gives a
            // bottom margin of 174 px, so the button sits clear of the tab layout.
            marginLayoutParams.bottomMargin = (tabLayoutHeight + getResources().getDimensionPixelSize(R.dimen.close_button_offset));
        }
        // Back presses and outside touches do not dismiss this dialog.
        setCancelable(false);

        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        // With no background drawable and zero dim, everything outside the layout stays visible;
        // -1 by -1 is MATCH_PARENT both ways, so the window fills the screen.
        if (window != null) {
            window.setBackgroundDrawable(null);
            window.setDimAmount(0.0F);
            window.setLayout(-1, -1);
        }

        return dialog;
    }
}
