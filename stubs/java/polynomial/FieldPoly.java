// Stand-in for zxing's GenericGFPoly (a polynomial over a Galois field, highest degree first), whose
// members the Reed-Solomon encoder R8 merged into app.device.store.FavoriteDeleteCallback calls.
package polynomial;

/**
 * Keeps coefficients highest degree first, with leading zeros trimmed. Unlike zxing's
 * GenericGFPoly, which throws IllegalArgumentException in these cases, this stub accepts an empty
 * coefficient array, operands from different fields in addOrSubtract and multiply, and a negative
 * degree in multiplyByMonomial.
 */
public final class FieldPoly {
    public final FiniteField field;
    public final int[] coefficients;

    public FieldPoly(FiniteField field, int[] coefficients) {
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public FieldPoly addOrSubtract(FieldPoly other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int difference = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, difference);
        for (int i = difference; i < larger.length; i++) {
            sum[i] = smaller[i - difference] ^ larger[i];
        }
        return new FieldPoly(field, sum);
    }

    public FieldPoly multiply(FieldPoly other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
            }
        }
        return new FieldPoly(field, product);
    }

    public FieldPoly multiplyByMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new FieldPoly(field, product);
    }
}
