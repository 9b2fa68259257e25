/*
 * Reads an Aztec symbol from a binary bitmap with ZXing's Aztec Detector and Decoder. It tries the
 * normal orientation first, and tries the mirrored one only when that gives no decoder result.
 * When both passes fail, the first pass's exception is the one thrown. On success the corner
 * points go to an optional callback hint, and the text, raw bytes, points and any byte segments or
 * error-correction level are packed into a Result.
 */
package aztec.decoder;

import java.util.List;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class AztecReader implements Reader {
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, com.google.zxing.FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(com.google.zxing.BinaryBitmap image, Map hints) throws NotFoundException, com.google.zxing.FormatException {
        com.google.zxing.common.BitMatrix matrix = image.getBlackMatrix();
        // One detector serves both passes, and only its mirror flag changes between them.
        com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(matrix);
        com.google.zxing.aztec.AztecDetectorResult detectResult = null;
        com.google.zxing.common.DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        // These hold the first pass's failure. At most one is set, since a single try throws one
        // exception or none.
        com.google.zxing.FormatException formatEx = null;
        NotFoundException enfe = null;
        try {
            detectResult = detector.detect(false);
            points = (ResultPoint[]) detectResult.getPoints();
            com.google.zxing.aztec.decoder.Decoder decoder = new com.google.zxing.aztec.decoder.Decoder();
            decoderResult = decoder.decode(detectResult);
        } catch (NotFoundException e) {
            enfe = e;
        } catch (com.google.zxing.FormatException e) {
            formatEx = e;
        }
        // Retry with the mirrored symbol if the normal orientation failed
        if (decoderResult == null) {
            try {
                detectResult = detector.detect(true);
                points = (ResultPoint[]) detectResult.getPoints();
                com.google.zxing.aztec.decoder.Decoder decoder = new com.google.zxing.aztec.decoder.Decoder();
                decoderResult = decoder.decode(detectResult);
            } catch (NotFoundException e) {
                // A first-pass error outranks the mirrored one. For example, a NotFoundException
                // from the normal pass is rethrown even if the mirrored pass then fails with a
                // FormatException. The second pass's own exception surfaces only when the first
                // pass stored none.
                if (enfe != null) {
                    throw enfe;
                }
                if (formatEx != null) {
                    throw formatEx;
                }
                throw e;
            } catch (com.google.zxing.FormatException e) {
                if (enfe != null) {
                    throw enfe;
                }
                if (formatEx != null) {
                    throw formatEx;
                }
                throw e;
            }
        }
        ResultPointCallback resultPointCallback;
        // points comes from whichever pass succeeded, so when the mirrored pass was used the
        // callback sees its points. With null hints, as from decode(image), this step is skipped.
        if (hints != null && (resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) != null) {
            for (ResultPoint point : points) {
                resultPointCallback.foundPossibleResultPoint(point);
            }
        }
        System.currentTimeMillis();
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points,
                com.google.zxing.BarcodeFormat.AZTEC, 0);
        // Metadata is added only for values the decoder supplied, so null segments or a null level
        // leave the Result without those keys.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
