package barcode.pdf417;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/*
 * Stand-in for zxing's com.google.zxing.datamatrix.encoder.SymbolInfo (the app's copies name it
 * SymbolLayout; Pdf417Size is zxing's DataMatrixSymbolInfo144). zxing's 8-argument constructor is
 * package-private, so the members the copies use are written here after it: the data capacity
 * (maxLength), the interleaved blocks, and the lookup of the first symbol that holds a number of
 * data codewords. The symbol's module sizes and error codewords are read by none of them.
 */
public class SymbolLayout {

    // zxing's PROD_SYMBOLS, smallest first
    private static final SymbolLayout[] SYMBOLS = {
        new SymbolLayout(false, 3, 5, 8, 8, 1, 3, 5),
        new SymbolLayout(false, 5, 7, 10, 10, 1, 5, 7),
        new SymbolLayout(true, 5, 7, 16, 6, 1, 5, 7),
        new SymbolLayout(false, 8, 10, 12, 12, 1, 8, 10),
        new SymbolLayout(true, 10, 11, 14, 6, 2, 10, 11),
        new SymbolLayout(false, 12, 12, 14, 14, 1, 12, 12),
        new SymbolLayout(true, 16, 14, 24, 10, 1, 16, 14),
        new SymbolLayout(false, 18, 14, 16, 16, 1, 18, 14),
        new SymbolLayout(false, 22, 18, 18, 18, 1, 22, 18),
        new SymbolLayout(true, 22, 18, 16, 10, 2, 22, 18),
        new SymbolLayout(false, 30, 20, 20, 20, 1, 30, 20),
        new SymbolLayout(true, 32, 24, 16, 14, 2, 32, 24),
        new SymbolLayout(false, 36, 24, 22, 22, 1, 36, 24),
        new SymbolLayout(false, 44, 28, 24, 24, 1, 44, 28),
        new SymbolLayout(true, 49, 28, 22, 14, 2, 49, 28),
        new SymbolLayout(false, 62, 36, 14, 14, 4, 62, 36),
        new SymbolLayout(false, 86, 42, 16, 16, 4, 86, 42),
        new SymbolLayout(false, 114, 48, 18, 18, 4, 114, 48),
        new SymbolLayout(false, 144, 56, 20, 20, 4, 144, 56),
        new SymbolLayout(false, 174, 68, 22, 22, 4, 174, 68),
        new SymbolLayout(false, 204, 84, 24, 24, 4, 102, 42),
        new SymbolLayout(false, 280, 112, 14, 14, 16, 140, 56),
        new SymbolLayout(false, 368, 144, 16, 16, 16, 92, 36),
        new SymbolLayout(false, 456, 192, 18, 18, 16, 114, 48),
        new SymbolLayout(false, 576, 224, 20, 20, 16, 144, 56),
        new SymbolLayout(false, 696, 272, 22, 22, 16, 174, 68),
        new SymbolLayout(false, 816, 336, 24, 24, 16, 136, 56),
        new SymbolLayout(false, 1050, 408, 18, 18, 36, 175, 68),
        new SymbolLayout(false, 1304, 496, 20, 20, 36, 163, 62),
        new Pdf417Size(),
    };

    private final boolean rectangular;
    public final int maxLength;
    private final int rsBlockData;

    public SymbolLayout(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth,
                        int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.maxLength = dataCapacity;
        this.rsBlockData = rsBlockData;
    }

    // getInterleavedBlockCount
    public int columnCount() {
        return maxLength / rsBlockData;
    }

    // getDataLengthForInterleavedBlock
    public int rowPattern(int row) {
        return rsBlockData;
    }

    // lookup(dataCodewords, shape)
    public static SymbolLayout select(int length, SymbolShapeHint shape) {
        for (SymbolLayout symbol : SYMBOLS) {
            if (shape == SymbolShapeHint.FORCE_SQUARE && symbol.rectangular) {
                continue;
            }
            if (shape == SymbolShapeHint.FORCE_RECTANGLE && !symbol.rectangular) {
                continue;
            }
            if (length <= symbol.maxLength) {
                return symbol;
            }
        }
        throw new IllegalArgumentException(
                "Can't find a symbol arrangement that matches the message. Data codewords: " + length);
    }
}
