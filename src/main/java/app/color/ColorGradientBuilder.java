/*
 * Collects color ints and turns them into an opaque, square-cornered GradientDrawable that runs
 * left to right. Colors go in through addColor in the order they should appear, and toDrawable
 * unwraps each ContextColor into an int array; the view is used only to read the screen density.
 */
package app.color;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColorGradientBuilder {
    public final View view;
    public final int alpha;

    /**
     * Holds ContextColor wrappers in gradient order; toDrawable reads the list without clearing
     * it, so repeated calls reuse every color added so far.
     */
    public final ArrayList colors;

    public ColorGradientBuilder(ProgressBar view) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.view = view;
        this.colors = new ArrayList();
        // 0xff is 255, full opacity, and no method changes it afterwards.
        this.alpha = 0xff;
    }

    public final void addColor(int color) {
        this.colors.add(new ContextColor(color));
    }

    public final GradientDrawable toDrawable() {
        GradientDrawable.Orientation orientation = GradientDirection.LEFT_RIGHT.orientation;
        ArrayList colors = this.colors;
        Intrinsics.checkNotNullParameter(colors, "<this>");
        ArrayList colorValues = new ArrayList();
        Iterator colorIterator = colors.iterator();

        while(colorIterator.hasNext()) {
            Object item = colorIterator.next();
            colorValues.add(((ContextColor)item).value);
        }

        int[] colorArray = new int[colorValues.size()];
        Iterator valueIterator = colorValues.iterator();
        int index = 0;

        while(valueIterator.hasNext()) {
            Number element = (Number)valueIterator.next();
            colorArray[index] = element.intValue();
            index++;
        }

        GradientDrawable drawable = new GradientDrawable(orientation, colorArray);
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Zero times the density is always 0 px, so corners are square on every screen.
        drawable.setCornerRadius(0 * view.getResources().getDisplayMetrics().density);
        drawable.setAlpha(this.alpha);
        return drawable;
    }
}
