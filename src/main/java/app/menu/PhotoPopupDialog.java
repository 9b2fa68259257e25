/*
 * Builds a popup dialog that shows the image named by the photo_url argument above a close button.
 * When a link_url starting with "http" is also given, tapping the image hands that link to the
 * listener through ActionClickListener kind 0 and closes the popup. The listener is taken on
 * attach, from the parent fragment first and then from the context. On dismiss, that listener,
 * cast to HomeFragment, is asked to drain its fragment queue.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.databinding.ImageCloseBaseBinding;
import app.home.HomeFragment;

import jp.co.zentevex.util.QueuedDialogFragment;

public class PhotoPopupDialog extends QueuedDialogFragment {
    public static final int DEFAULT_FLAG;
    public PhotoPopupListener listener;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BaseBundle baseBundle = getArguments();
        Context context = requireContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and not attached, because the Dialog takes the root view next.
        ImageCloseBaseBinding binding = (ImageCloseBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.popup_image, null, false, null);
        binding.closeButton.setOnClickListener(new app.actions.ActionClickListener(4, this));
        Context dialogContext = requireContext();
        Dialog popup = new Dialog(dialogContext);
        popup.setContentView(binding.getRoot());

        // A missing or empty photo_url leaves only the close button: no image is loaded and no
        // link is set.
        if (baseBundle != null &&
            baseBundle.getString("photo_url") != null &&
            !baseBundle.getString("photo_url").isEmpty()) {

            String imageUrl = baseBundle.getString("photo_url");
            ImageView imageView = binding.imageView;
            Context imgContext = imageView.getContext();
            ImageBindingHolder holder = new ImageBindingHolder(binding);
            com.bumptech.glide.Glide.with(imgContext)
                    .load(imageUrl)
                    .listener(holder)
                    .into(imageView);

            String linkUrl = baseBundle.getString("link_url");
            // "https" links also pass this prefix check.
            if (linkUrl != null && linkUrl.startsWith("http")) {
                ActionClickListener linkListener = new ActionClickListener(this, linkUrl, popup, DEFAULT_FLAG);
                imageView.setOnClickListener(linkListener);
            }
        }

        Window window = popup.getWindow();
        if (window != null) {
            Drawable bg = null;
            // A null background removes the window's default frame, so only the layout itself
            // shows.
            window.setBackgroundDrawable(bg);
            int matchParent = -1;
            int wrapContent = -2;
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values: the window is full width and
            // as tall as its content.
            window.setLayout(matchParent, wrapContent);
        }
        return popup;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();

        // A parent fragment that implements the listener wins over the host context.
        if (parent instanceof PhotoPopupListener) {
            this.listener = (PhotoPopupListener) parent;
        } else if (context instanceof PhotoPopupListener) {
            this.listener = (PhotoPopupListener) context;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener must be a HomeFragment here, or the cast throws.
        if (this.listener != null) {
            ((HomeFragment) this.listener).drainFragmentQueue();
        }
    }
}
