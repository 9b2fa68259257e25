package app.menu;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.databinding.ImageCloseBaseBinding;

/**
 * Carries the popup binding into the image load chain in PhotoPopupDialog: an image that cannot
 * be loaded leaves no empty image area, only the close button.
 */
public final class ImageBindingHolder implements RequestListener<Drawable> {
    public final ImageCloseBaseBinding binding;

    public ImageBindingHolder(ImageCloseBaseBinding imageCloseBaseBinding) {
        this.binding = imageCloseBaseBinding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
