/*
 * Adds red, yellow and red again to a ColorGradientBuilder on a plain ProgressBar, then checks the
 * built GradientDrawable's orientation, colours and alpha.
 */
package app.color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The multicolour bar the soldevan stage card shows once the last stage is reached. */
@RunWith(RobolectricTestRunner.class)
public class ColorGradientBuilderTest {

    @Test
    public void gradientRunsLeftToRightThroughTheAddedColoursInOrder() {
        ColorGradientBuilder builder =
                new ColorGradientBuilder(new ProgressBar(RuntimeEnvironment.getApplication()));
        builder.addColor(Color.RED);
        builder.addColor(Color.YELLOW);
        // Red is added twice, so the check at 1023 also shows that a repeated colour is kept
        // rather than merged.
        builder.addColor(Color.RED);

        GradientDrawable drawable = builder.toDrawable();

        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, drawable.getOrientation());
        assertArrayEquals(new int[]{Color.RED, Color.YELLOW, Color.RED}, drawable.getColors());
        // 0xff is fully opaque.
        assertEquals(0xff, drawable.getAlpha());
    }
}
