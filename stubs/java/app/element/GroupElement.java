package app.element;

import app.group.ExpLogTable;

/*
 * Stand-in for zxing's com.google.zxing.pdf417.decoder.ec.ModulusPoly (package-private in zxing),
 * over the app's copy of ModulusGF (app.group.ExpLogTable): a polynomial's field and its
 * coefficients, highest degree first. ExpLogTable only builds its zero and one with it.
 */
public final class GroupElement {
    public final ExpLogTable field;
    public final int[] coefficients;

    public GroupElement(ExpLogTable field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
