/*
 * Paints a striped backdrop for a TabLayout: after TabLayout's own onDraw, it fills the canvas
 * with one colour, then draws eight stripes in a second colour from left to right. onLayout
 * derives stripe width and spacing from the measured width, and onDraw only reads them, so the
 * stripes depend on a layout pass having run. The three short methods forward to TabLayout's tab
 * lookup, listener and selection calls.
 */
package jp.co.zentevex.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import jp.co.zentevex.ua.android.R;

public class CustomTabLayout extends TabLayout {
    public int stripeOffset;
    public int stripeWidth;
    public final Paint stripePaint = new Paint();
    public final Rect stripeRect = new Rect();
    public int backgroundColor;

    public CustomTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.backgroundColor = ContextCompat.getColor(context, R.color.tab2);
        this.stripePaint.setColor(ContextCompat.getColor(context, R.color.tab1));
    }

    @Override // com.google.android.material.tabs.TabLayout, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(this.backgroundColor);
        // The first stripe is half width and starts at the left edge. Each later stripe starts
        // stripeOffset past the previous right edge and is stripeWidth wide.
        int firstWidth = this.stripeWidth / 2;
        int measuredHeight = getMeasuredHeight();
        Rect rect = this.stripeRect;
        rect.set(0, 0, firstWidth, measuredHeight);
        for (int index = 0; index < 8; index++) {
            canvas.drawRect(rect, this.stripePaint);
            int right = rect.right;
            int offset = this.stripeOffset;
            rect.left = right + offset;
            rect.right = right + offset + this.stripeWidth;
        }
    }

    @Override // com.google.android.material.tabs.TabLayout, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a width of 1400 gives segment 100 and gap 5, so stripeOffset is 105 and
        // stripeWidth is 95. The first stripe spans 0–47, the second 152–247, and the pattern then
        // repeats every 200 px, so the eighth stripe runs past the right edge.
        int segment = getMeasuredWidth() / 14;
        int gap = segment / 20;
        this.stripeOffset = segment + gap;
        this.stripeWidth = segment - gap;
    }

    /** getTabAt under R8's name (MainActivity and its listeners keep R8's TabLayout names). */
    public final w5.g_2 h(int index) {
        Tab tab = getTabAt(index);
        // When no tab exists at that index, this returns null rather than a wrapper.
        return tab == null ? null : new w5.g_2(tab);
    }

    /** addOnTabSelectedListener under R8's name. */
    public final void a(w5.d_2 listener) {
        addOnTabSelectedListener(listener);
    }

    /** selectTab under R8's name. */
    public final void l(w5.g_2 tab, boolean updateIndicator) {
        // A null wrapper passes null through to selectTab.
        selectTab(tab == null ? null : tab.tab, updateIndicator);
    }
}
