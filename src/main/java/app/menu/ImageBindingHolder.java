package app.menu;

import app.databinding.ImageCloseBaseBinding;

/**
 * Carries the popup binding into the image load chain in PhotoPopupDialog.
 */
public final class ImageBindingHolder {
    public final ImageCloseBaseBinding binding;

    public ImageBindingHolder(ImageCloseBaseBinding imageCloseBaseBinding) {
        this.binding = imageCloseBaseBinding;
    }
}
