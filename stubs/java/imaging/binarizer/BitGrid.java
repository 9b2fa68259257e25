// Stand-in for zxing's BitMatrix as the BinaryBitmap code R8 merged into
// app.device.store.FavoriteDeleteCallback (type 6) keeps it: a grid of black and white cells.
package imaging.binarizer;

public final class BitGrid {
    public final boolean[][] cells;

    public BitGrid(boolean[][] cells) {
        this.cells = cells;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (boolean[] row : cells) {
            for (boolean black : row) {
                text.append(black ? "X " : "  ");
            }
            text.append('\n');
        }
        return text.toString();
    }
}
