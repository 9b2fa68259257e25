// journeyapps' com.journeyapps.barcodescanner.BarcodeResult as the decompiled code reads it: the
// decoded zxing Result under "result", whose text R8 read straight from its field.
package scan;

import com.journeyapps.barcodescanner.BarcodeResult;

public final class ScanResult {
    public final Decoded result;

    public ScanResult(BarcodeResult barcodeResult) {
        this.result = new Decoded(barcodeResult.getText());
    }

    /** zxing's Result with its text field. */
    public static final class Decoded {
        public final String text;

        public Decoded(String text) {
            this.text = text;
        }
    }
}
