// Stand-in for zxing's Binarizer as the BinaryBitmap code R8 merged into
// app.device.store.FavoriteDeleteCallback (type 6) asks it for the black matrix.
package imaging;

import imaging.binarizer.BitGrid;

public abstract class PixelSource {
    public abstract BitGrid getBlackMatrix();
}
