/*
 * Wraps a single color int as a value object whose equality, hash and text form depend only on
 * that int.
 */
package app.color;

public final class ContextColor {
    public final int value;

    public ContextColor(int color) {
        this.value = color;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isMatch = other instanceof ContextColor;
        // A non-ContextColor yields 0 here, but isMatch is then false, so it never equals this.
        int value = isMatch ? ((ContextColor)other).value : 0;

        return isMatch && this.value == value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextColor(color=");
        sb.append(this.value);
        sb.append(")");

        return sb.toString();
    }
}
