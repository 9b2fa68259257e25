package app.qrcode;

import com.google.zxing.ResultPoint;

/*
 * Stand-in for zxing's com.google.zxing.qrcode.detector.FinderPattern, which the app's copy of
 * FinderPatternFinder builds with a count; zxing's constructors are not public. It holds the
 * centre, the estimated module size and how many times the pattern was seen.
 */
public final class FinderPattern extends ResultPoint {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;
    public final int count;

    public FinderPattern(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
