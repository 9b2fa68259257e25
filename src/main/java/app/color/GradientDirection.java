package app.color;

import android.graphics.drawable.GradientDrawable;

/**
 * Direction of a gradient that ColorGradientBuilder draws, with the drawable orientation it maps to.
 */
public enum GradientDirection {
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT);

    public final GradientDrawable.Orientation orientation;

    GradientDirection(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }
}
