package aztec.decoder;

import java.util.List;
import java.util.Map;

import n7.c_2;
import n7.h_2;
import n7.j_2;
import n7.l_2;
import n7.m_2;
import n7.n_2;
import n7.o_2;

public final class AztecReader implements j_2 {
    @Override
    public final void c() {
    }

    @Override
    public final l_2 a(a6.b_2 image) throws h_2, n7.d_2 {
        return b(image, null);
    }

    @Override
    public final l_2 b(a6.b_2 image, Map hints) throws h_2, n7.d_2 {
        u7.b_2 matrix = image.k();
        q7.a_2 detector = new q7.a_2(matrix);
        AztecDetectorResult detectResult = null;
        u7.d_2 decoderResult = null;
        n_2[] points = null;
        n7.d_2 formatEx = null;
        h_2 enfe = null;
        try {
            detectResult = detector.a(false);
            points = (n_2[]) detectResult.m;
            p7.a_2 decoder = new p7.a_2();
            decoderResult = decoder.a(detectResult);
        } catch (h_2 e) {
            enfe = e;
        } catch (n7.d_2 e) {
            formatEx = e;
        }
        // Retry with the mirrored symbol if the normal orientation failed
        if (decoderResult == null) {
            try {
                detectResult = detector.a(true);
                points = (n_2[]) detectResult.m;
                p7.a_2 decoder = new p7.a_2();
                decoderResult = decoder.a(detectResult);
            } catch (h_2 e) {
                // Report the first attempt's failure in preference to the mirrored one's.
                if (enfe != null) {
                    throw enfe;
                }
                if (formatEx != null) {
                    throw formatEx;
                }
                throw e;
            } catch (n7.d_2 e) {
                if (enfe != null) {
                    throw enfe;
                }
                if (formatEx != null) {
                    throw formatEx;
                }
                throw e;
            }
        }
        o_2 resultPointCallback;
        // Points come from whichever attempt succeeded. hints may be null, as a() passes, and then
        // no callback runs.
        if (hints != null && (resultPointCallback = (o_2) hints.get(c_2.NEED_RESULT_POINT_CALLBACK)) != null) {
            for (n_2 point : points) {
                resultPointCallback.a(point);
            }
        }
        System.currentTimeMillis();
        l_2 result = new l_2(decoderResult.b, decoderResult.a, points,
                n7.a_2.AZTEC, 0);
        // Byte segments and the error correction level are attached only when the decoder produced
        // them.
        List<byte[]> byteSegments = decoderResult.c;
        if (byteSegments != null) {
            result.b(m_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.d;
        if (ecLevel != null) {
            result.b(m_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
