package app.shop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ToolbarActionBinding;

import jp.co.zentevex.ua.android.R;

public class FavoriteShopGuidanceFragment extends Fragment {
    public ToolbarActionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here and read in u0, so the buttons can only be wired after this
        // view exists.
        binding = (ToolbarActionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_shop_guidance, container, false);
        //ツールバーの設定
        binding.toolbar.setup(getString(R.string.title_registration_favorite_shop), false, false, "null", false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Register (kind 0) opens the reselect screen, and skip (kind 1) opens the main activity.
        binding.actionButton.setOnClickListener(new FragmentLauncher(0, this));
        binding.container.setOnClickListener(new FragmentLauncher(1, this));
    }
}
