// journeyapps' com.journeyapps.barcodescanner.BarcodeCallback under the name the decompiled code
// gives it (R8 renamed its members): onScanResult is barcodeResult, onResultPoints is
// possibleResultPoints. The real callbacks hand on to them.
package scan;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public interface ScanCallback extends BarcodeCallback {
    void onScanResult(ScanResult scanResult);

    void onResultPoints(List list);

    @Override
    default void barcodeResult(BarcodeResult result) {
        onScanResult(new ScanResult(result));
    }

    @Override
    default void possibleResultPoints(List<ResultPoint> resultPoints) {
        onResultPoints(resultPoints);
    }
}
