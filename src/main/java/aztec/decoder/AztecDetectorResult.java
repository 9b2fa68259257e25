/*
 * Carries what an Aztec detector found: DetectorResult holds the sampled bit matrix and corner
 * points, and this class adds whether the symbol is compact plus its data-block and layer counts.
 */
package aztec.decoder;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class AztecDetectorResult extends DetectorResult {
    public final boolean isCompact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix image, ResultPoint[] points, boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(image, points);
        this.isCompact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
