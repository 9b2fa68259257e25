package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Draws a QR code, as the member card shows it.
 */
public final class QrCodeUtil {

    private QrCodeUtil() {
    }

    /** A width by height bitmap of the QR code of text. */
    public static Bitmap createBitmap(String text, int width, int height) throws WriterException {
        return new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, width, height);
    }
}
