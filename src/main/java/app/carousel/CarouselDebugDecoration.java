/*
 * Draws a debug overlay for a RecyclerView laid out by CarouselLayoutManager: after the items are
 * drawn, onDrawOver strokes one vertical line for each entry in keylines. One Paint is shared by
 * every line and every frame. The constructor gives it an initial width and color, and each draw
 * call resets both before it strokes.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.co.zentevex.ua.android.R;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_COLOR = -65281;
    public final Paint debugPaint;
    /**
     * Starts as an empty unmodifiable list, so onDrawOver draws nothing until this field is
     * replaced.
     */
    public List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.debugPaint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0F);
        paint.setColor(LINE_COLOR);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.debugPaint;
        // The resource dimension replaces the constructor's 5.0 width on every draw.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            Keyline keyline = (Keyline) it.next();
            // Blend between the line color and blue; the blend ratio is always 0
            float ratio = 0.0F;
            float inverseRatio = 1.0F - ratio;
            float alpha = Color.alpha(-16776961) * ratio + Color.alpha(LINE_COLOR) * inverseRatio;
            float red = Color.red(-16776961) * ratio + Color.red(LINE_COLOR) * inverseRatio;
            float green = Color.green(-16776961) * ratio + Color.green(LINE_COLOR) * inverseRatio;
            float blue = Color.blue(-16776961) * ratio + Color.blue(LINE_COLOR) * inverseRatio;
            // With ratio 0 and inverseRatio 1, each channel reduces to LINE_COLOR's own channel,
            // so the paint is reset to LINE_COLOR on every pass.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Both casts require the layout manager to be a CarouselLayoutManager; with any other
            // manager they throw ClassCastException.
            float paddingTop = ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop();
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            // The line sits at x 0 and runs from the top padding down to the height minus the
            // bottom padding.
            canvas.drawLine(0.0f, paddingTop, 0.0f, carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom(), paint);
        }
    }
}
