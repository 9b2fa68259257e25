/*
 * Fixed layout of 10 columns whose rowPattern is 156 up to row 8 and 155 beyond.
 */
package barcode.pdf417;

public final class Pdf417Size extends SymbolLayout {
    public Pdf417Size() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int columnCount() {
        return 10;
    }

    @Override
    public int rowPattern(int row) {
        return row <= 8 ? 156 : 155;
    }
}
