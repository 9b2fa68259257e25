package tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TutorialFragmentBinding;
import app.request.BundleHandler;
import app.wallet.ContentPagerAdapter;

import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;

/**
 * The tutorial: its slides, "next" through them, "skip" to the end. Opened from the settings
 * ("from_app_settings") it closes at the end, and its close button shows; at the app's start, for
 * a user not yet logged in, the end opens the login page (request type 15).
 */
public class TutorialFragment extends androidx.fragment.app.u_2 {
    public static final int DEFAULT_STATE = 0;

    public TutorialFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TutorialFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        binding.setVariable(BR.viewModel, new ContentPagerAdapter(requireContext()));
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.cancelButton.setVisibility(isFromAppSettings() ? View.VISIBLE : View.GONE);
        binding.cancelButton.setOnClickListener(v -> finish());
        binding.helpButton.setOnClickListener(v -> finish());
        binding.confirmButton.setOnClickListener(v -> {
            int next = binding.viewPager.getCurrentItem() + 1;
            if (binding.viewPager.getAdapter() != null && next < binding.viewPager.getAdapter().getCount()) {
                binding.viewPager.setCurrentItem(next);
            } else {
                finish();
            }
        });
        return binding.getRoot();
    }

    private boolean isFromAppSettings() {
        return getArguments() != null && getArguments().getBoolean("from_app_settings", false);
    }

    private void finish() {
        getParentFragmentManager().popBackStack();
        if (!isFromAppSettings() && requireActivity() instanceof BundleHandler) {
            Bundle request = new Bundle();
            request.putInt("key_request_type", 15);
            ((BundleHandler) requireActivity()).handleBundle(request);
        }
    }
}
