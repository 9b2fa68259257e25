/*
 * Builds an app toolbar from the custom_toolbar layout, with left and right image buttons, a right
 * text button, a "new" badge and a brand-select area. initViews runs from both constructors and
 * wires each control to a ToolbarClickListener with its own index. updateToolbar then sets the
 * title, icons, visibility and enablement for each screen, and the other entry points funnel into
 * it. While attached to a window, the view is subscribed to the default EventBus. Each CodeMessage
 * it receives sets the selected brand id and reloads the brand logo through Glide.
 */
package jp.co.zentevex.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import jp.co.zentevex.ua.android.R;

import model.CodeMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.dialogs.ToolbarClickListener;
import app.dialogs.ToolbarListener;

public class CustomToolbar extends ConstraintLayout {
    /**
     * Only updateToolbar assigns this field, so setTitle needs updateToolbar to have run first.
     */
    public TextView titleView;
    /**
     * Stays 0 until setBrand runs; updateBrandLogo treats only values above zero as a chosen
     * brand.
     */
    public int brandId;
    public Button rightTextButton;
    public View toolbarSettingsImage;
    public View newIcon;
    public AppCompatImageButton rightButton;
    public ToolbarListener toolbarHelper;
    public AppCompatImageButton leftButton;

    public CustomToolbar(Context context) {
        super(context);
        initViews(context);
    }

    public CustomToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public int getSelectedBrand() {
        return this.brandId;
    }

    /**
     * Relies on initViews having assigned the buttons, which both constructors ensure. A null
     * rightIcon or leftIcon throws NullPointerException at the string switch, even when that
     * button is hidden; leftIcon is always switched on.
     */
    public final void updateToolbar(String title, boolean showRightButton, String rightIcon, boolean showLeftButton, String leftIcon, boolean showBrandSelect) {
        this.titleView = (TextView) findViewById(R.id.toolbar_title);
        this.titleView.setText(title);
        this.rightButton.setEnabled(showRightButton);
        if (showRightButton) {
            this.rightButton.setVisibility(0);
            this.rightButton.setEnabled(true);
            // An unknown icon name clears the image instead of keeping the previous one, so a
            // visible right button can show no icon.
            switch (rightIcon) {
                case "menu":
                    this.rightButton.setImageResource(R.drawable.ic_app_menu);
                    break;
                case "share":
                    this.rightButton.setImageResource(R.drawable.ic_baseline_share_24);
                    break;
                default:
                    this.rightButton.setImageDrawable(null);
                    break;
            }
            // This hide is overridden by the showBrandSelect step below, which runs later, so the
            // area is visible whenever showBrandSelect is true.
            this.toolbarSettingsImage.setVisibility(8);
        } else {
            this.rightButton.setVisibility(8);
            this.rightButton.setEnabled(false);
        }
        int leftIconType;
        // The name is first mapped to a code and the code then picks the drawable. Any
        // unrecognised name, including "", clears the left icon.
        switch (leftIcon) {
            case "back":
                leftIconType = 0;
                break;
            case "bell":
                leftIconType = 1;
                break;
            case "close":
                leftIconType = 2;
                break;
            default:
                leftIconType = -1;
                break;
        }
        switch (leftIconType) {
            case 0:
                this.leftButton.setImageResource(R.drawable.arrow_left);
                break;
            case 1:
                this.leftButton.setImageResource(R.drawable.ic_bell);
                break;
            case 2:
                this.leftButton.setImageResource(R.drawable.ic_close_icon);
                break;
            default:
                this.leftButton.setImageDrawable(null);
                break;
        }
        this.leftButton.setEnabled(showLeftButton);
        if (showLeftButton) {
            this.leftButton.setVisibility(0);
        } else {
            this.leftButton.setVisibility(8);
        }
        // Hiding the area also removes its click listener, so a hidden brand select cannot fire.
        if (showBrandSelect) {
            this.toolbarSettingsImage.setVisibility(0);
            this.toolbarSettingsImage.setOnClickListener(new ToolbarClickListener(this, 3));
        } else {
            this.toolbarSettingsImage.setVisibility(8);
            this.toolbarSettingsImage.setOnClickListener(null);
        }
    }

    /**
     * Always asks for the menu icon on the right; the other arguments pass through unchanged.
     */
    public final void updateToolbarWithMenu(String title, boolean showRightButton, boolean showLeftButton, String leftIcon, boolean showBrandSelect) {
        updateToolbar(title, showRightButton, "menu", showLeftButton, leftIcon, showBrandSelect);
    }

    public final void initViews(Context context) {
        // The inflated layout is attached to this view, which is what lets the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true);
        this.leftButton = (AppCompatImageButton) findViewById(R.id.toolbar_button_left);
        // The second ToolbarClickListener argument tells the controls apart: 0 left, 1 right
        // image, 2 right text, and 3 for the brand select wired in updateToolbar.
        this.leftButton.setOnClickListener(new ToolbarClickListener(this, 0));
        this.rightButton = (AppCompatImageButton) findViewById(R.id.toolbar_button_right);
        this.rightButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.rightTextButton = (Button) findViewById(R.id.toolbar_text_button_right);
        this.rightTextButton.setOnClickListener(new ToolbarClickListener(this, 2));
        this.newIcon = findViewById(R.id.icon_new);
        this.toolbarSettingsImage = findViewById(R.id.brand_select);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps a repeated attach from registering the same view twice.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops events from reaching a toolbar that is no longer in a
        // window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread whichever thread posted the message, so the view updates below
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessage codeMessage) {
        int code = codeMessage.code;
        String message = codeMessage.message;
        setBrand(code, message);
        updateBrandLogo((FrameLayout) findViewById(R.id.brand_select), message);
    }

    /**
     * A brand id above zero shows the logo view, hides the placeholder and loads logoUrl with
     * Glide. Zero or below makes the logo invisible while keeping its space, shows the placeholder
     * and ignores logoUrl.
     */
    public final void updateBrandLogo(FrameLayout frameLayout, String logoUrl) {
        if (this.brandId > 0) {
            ImageView imageView = (ImageView) frameLayout.findViewById(R.id.logo);
            imageView.setVisibility(0);
            frameLayout.findViewById(R.id.no_logo).setVisibility(8);
            Glide.with(getContext()).load(logoUrl).into(imageView);
            return;
        }
        frameLayout.findViewById(R.id.logo).setVisibility(4);
        frameLayout.findViewById(R.id.no_logo).setVisibility(0);
    }

    /**
     * Example: setBrand(0, url) records no brand and shows the placeholder even though a URL was
     * passed.
     */
    public final void setBrand(int brand, String logoUrl) {
        this.brandId = brand;
        updateBrandLogo((FrameLayout) findViewById(R.id.brand_select), logoUrl);
    }

    public void setBrandButtonVisibility(int visibility) {
        findViewById(R.id.brand_select).setVisibility(visibility);
    }

    public void setNewStatus(boolean isNew) {
        this.newIcon.setVisibility(isNew ? 0 : 8);
    }

    public void setRightTextButtonVisibility(int visibility) {
        this.rightTextButton.setVisibility(visibility);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    /** updateToolbarWithMenu under the name MainActivity calls it by. */
    public final void configure(String title, boolean showRightButton, boolean showLeftButton, String leftIcon, boolean showBrandSelect) {
        updateToolbarWithMenu(title, showRightButton, showLeftButton, leftIcon, showBrandSelect);
    }

    /** updateToolbarWithMenu, as the favourite-shop guidance screen calls it. */
    public final void setup(String title, boolean showRightButton, boolean showLeftButton, String leftIcon, boolean showBrandSelect) {
        updateToolbarWithMenu(title, showRightButton, showLeftButton, leftIcon, showBrandSelect);
    }

    /** updateToolbarWithMenu, as the brand select's store search calls it. */
    public final void setupToolbar(String title, boolean showRightButton, boolean showLeftButton, String leftIcon, boolean showBrandSelect) {
        updateToolbarWithMenu(title, showRightButton, showLeftButton, leftIcon, showBrandSelect);
    }

    /** setBrand, as the brand select's store search calls it. */
    public final void setSelectedBrand(int brand, String logoUrl) {
        setBrand(brand, logoUrl);
    }
}
