// Stand-in for zxing's PDF417 BoundingBox as the detection result column R8 merged into
// app.device.store.FavoriteDeleteCallback (type 9) copies it: the rows it spans.
package zoom;

public final class ZoomRange {
    public final int minY;
    public final int maxY;

    public ZoomRange(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    public ZoomRange(ZoomRange other) {
        this(other.minY, other.maxY);
    }
}
