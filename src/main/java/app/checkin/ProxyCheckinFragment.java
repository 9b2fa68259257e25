/*
 * Full-screen check-in code screen: it shows the user's download id as a 900 by 900 bitmap and as
 * text, and forces the window to full brightness while visible. h0 saves the window's brightness
 * before raising it to 1.0, and applyBrightness writes the saved value back. q0 raises it again
 * and registers backPressedCallback with the activity's back-press dispatcher. i0 and o0 restore
 * it, and o0 also calls a() on the callback. The ClickHandler instances attached in u0 restore
 * brightness before doing anything else.
 */
package app.checkin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;

import app.databinding.AbstractBarcodeBinding;

import app.menu.CartViewModel;

import encoder.AbstractModeEncoder;

import java.util.HashMap;
import java.util.LinkedHashSet;

import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.R;

public class ProxyCheckinFragment extends u_2 {
    public AbstractBarcodeBinding binding;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only in h0, so it holds 0 until the view has been created; applyBrightness writes back
     * whatever is stored here.
     */
    public float originalBrightness;
    public final i0_2 backPressedCallback =
            new i0_2(this, true, 22);

    public ProxyCheckinFragment()
    {

    }


    @Override
    public View h0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        binding = (AbstractBarcodeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_proxy_checkin,
                 container, false);
        container.getContext();
        new HashMap();
        new LinkedHashSet();
        WindowManager.LayoutParams attributes = y0().getWindow().getAttributes();
        // The old value is read before 1.0 is written; otherwise applyBrightness would restore
        // full brightness instead of the level the window had before.
        originalBrightness = attributes.screenBrightness;
        attributes.screenBrightness = 1.0F;
        y0().getWindow().setAttributes(attributes);
        return binding.getRoot();
    }

    public void applyBrightness() {
        WindowManager.LayoutParams attributes = y0().getWindow().getAttributes();
        attributes.screenBrightness = originalBrightness;
        y0().getWindow().setAttributes(attributes);
    }

    @Override
    public void o0() {
        M = true;
        applyBrightness();
        androidx.activity.l_2 callback = backPressedCallback;
        if (callback != null)
            callback.a();
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_icon);
        binding.toolbar.setNavigationOnClickListener
                (new ClickHandler(this, 0));
        binding.visitStampButton.setOnClickListener
                (new ClickHandler(this, 1));
        CartViewModel viewModel =
                (CartViewModel) new viewmodel.IncludedLayouts(y0()).get(CartViewModel.class);
        // The download id comes from the Status held in errorMessage; when it is null, no bitmap
        // is drawn and the image and text stay as inflated.
        String downloadId = ((Status) viewModel.errorMessage.d()).getUser().getDownloadId();
        if (downloadId != null) {
            try {
                Bitmap bitmap = AbstractModeEncoder.encodeBitmap(
                        downloadId, 900, 900);
                binding.barcodeImage.setImageBitmap(bitmap);
                binding.barcodeText.setText(downloadId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void q0() {
        M = true;
        androidx.activity.ComponentActivity activity = y0();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        activity.getWindow().setAttributes(attributes);
        i0_2 callback = backPressedCallback;
        activity.getOnBackPressedDispatcher().addCallback(callback);
    }

    @Override
    public void i0() {
        M = true;
        applyBrightness();
    }


}
