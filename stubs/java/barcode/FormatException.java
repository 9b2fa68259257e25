// Stand-in for the zxing exception that the BinaryBitmap code R8 merged into
// app.device.store.FavoriteDeleteCallback (type 6) catches around its black matrix (NotFoundException
// there), unchecked here as that code declares nothing.
package barcode;

public class FormatException extends RuntimeException {
    public FormatException(String message) {
        super(message);
    }
}
