/*
 * Guidance screen asking the user to register a favorite shop. The creation callback inflates the
 * layout into binding and sets the toolbar title; the view callback then wires the register and
 * skip buttons to FragmentLauncher kinds 0 and 1. The view callback relies on binding being set
 * first.
 */
package app.shop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.b_2;
import androidx.fragment.app.u_2;

import app.databinding.ToolbarActionBinding;

import jp.co.zentevex.ua.android.R;

public class FavoriteShopGuidanceFragment extends u_2 {
    public ToolbarActionBinding binding;

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned only here, so u0 must run after this method.
        binding = (ToolbarActionBinding) b_2.c(inflater, R.layout.fragment_favorite_shop_guidance, container, false);
        //ツールバーの設定
        binding.toolbar.setup(W(R.string.title_registration_favorite_shop), false, false, "null", false);
        return binding.t;
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        // Kind 0 opens the shop reselect screen; kind 1 records that the main screen was shown and
        // opens the main activity.
        binding.registerButton.setOnClickListener(new FragmentLauncher(0, this));
        binding.skipButton.setOnClickListener(new FragmentLauncher(1, this));
    }
}
