/*
 * Terms-of-use fragment. It hides the binding's toolbar, adds a custom toolbar titled from a
 * string resource and loads the terms page. It holds a back-press callback while resumed. goBack
 * finishes the whole activity instead of popping the fragment.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.i0_2;

import jp.co.zentevex.custom_view.CustomToolbar;

public class TermsWebFragment extends BaseWebFragment {

    public TermsWebFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setVisibility(View.GONE);
        CustomToolbar toolbar = new CustomToolbar(requireContext());
        toolbar.toolbarHelper = this;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(layoutParams);
        String title = getString(jp.co.zentevex.ua.android.R.string.term_of_use_title);
        toolbar.updateToolbarWithMenu(title, false, false, "null",false);
        binding.containerToolbar.addView(toolbar);
        loadUrl("https://web.cafe-app.example/app/registration/terms.html");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // registers the back callback with the activity's back dispatcher while resumed
        requireActivity().getOnBackPressedDispatcher().addCallback(backCallback2);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with onResume, so the callback is active only while this fragment is resumed.
        backCallback2.remove();
    }

    /**
     * Kept as an instance field, so the same callback object is added on each resume and removed
     * on each pause.
     */
    public final i0_2 backCallback2 = new i0_2(this, true, 24);

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {

    }

    @Override
    public final void goBack() {
        // Ends the host activity, not only this fragment.
        requireActivity().finish();
    }

}
