package aztec.decoder;

import i7.e_2;

import n7.n_2;

import imaging.binarizer.b_2;

/**
 * Detector output that adds the symbol's compactness, data block count and layer count to the
 * image and corner points.
 */
public final class AztecDetectorResult extends e_2 {
    public final boolean isCompact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(b_2 image, n_2[] points, boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(image, 1, points);
        this.isCompact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
