// Stand-in for the zxing result point that the scanner callback R8 merged into
// app.device.store.FavoriteDeleteCallback hands to the viewfinder.
package barcode;

import com.google.zxing.ResultPoint;

public class Point2 extends ResultPoint {
    public Point2(float x, float y) {
        super(x, y);
    }
}
