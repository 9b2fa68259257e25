/*
 * Shows the user's member card: a QR code and the same identifier as text, both taken from the
 * user record in the activity-scoped CartViewModel. onCreateView inflates the layout and adds a
 * toolbar built in code, whose back button calls onBackClick to pop the parent fragment manager's
 * back stack. onViewCreated then reads the view model and fills the views, so it relies on the
 * binding made in onCreateView.
 */
package app.renravia;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionInflater;

import app.databinding.MemberCardBaseBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.qrcode.QrCodeUtil;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.UserStatus;
import jp.co.zentevex.ua.android.R;

public class MemberCardFragment extends Fragment implements ToolbarListener {

    public MemberCardBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);
        // Enter and exit both use the slide-right transition, so the card slides in and back out
        // along the same edge.
        setExitTransition(inflater.inflateTransition(R.transition.slide_right));
        setEnterTransition(inflater.inflateTransition(R.transition.slide_right));

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MemberCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_member_card, container, false);
        // Lets data-bound expressions in the layout observe LiveData only while this fragment's
        // lifecycle is active.
        binding.setLifecycleOwner(this);

        final String title = getString(R.string.title_member_card);

        CustomToolbar toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT, so the toolbar fills its container in both directions.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(title, false, true, "back", false);
        binding.container.addView(toolbar);

        return binding.getRoot();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Scoped to the activity, so this fragment gets the same CartViewModel instance as the
        // activity's other fragments.
        CartViewModel cartViewModel = (CartViewModel) new ViewModelProvider(requireActivity())
                .get(CartViewModel.class);

        Status userStatus = (Status) cartViewModel.errorMessage.d();
        UserStatus status = userStatus.getUser();
        // Without a user record the QR image and member id text stay as the layout defines them.
        if (status != null) {
            // The same pixel size is passed for width and height, so the bitmap is square.
            int qrSize = getResources().getDimensionPixelSize(R.dimen.qr_code_bitmap_size);
            try {
                // The QR code encodes getDownloadId(), the same value the text below shows.
                Bitmap bitmap = QrCodeUtil.createBitmap(status.getDownloadId(), qrSize, qrSize);
                binding.qrImageView.setImageBitmap(bitmap);
                binding.memberId.setText(status.getDownloadId());
            } catch (Exception e) {
                // A failure while building or showing the code only logs the stack trace; the
                // screen stays open and the views may stay unfilled.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {
        // MenuClickListener adds this card with addToBackStack, so popping here removes it and
        // returns to the menu.
        getParentFragmentManager().popBackStack();
    }
}
