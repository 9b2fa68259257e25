// Stand-in for zxing's GenericGF (a Galois field GF(size) by its primitive polynomial) as the
// Reed-Solomon encoder R8 merged into app.device.store.FavoriteDeleteCallback (type 7) uses it: exp
// table, generator base, zero, and field arithmetic; zxing keeps these package-private.
package polynomial;

public final class FiniteField {
    public final int[] expTable;
    private final int[] logTable;
    private final int size;
    public final int generatorBase;
    public final FieldPoly zero;

    public FiniteField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new FieldPoly(this, new int[]{0});
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public FieldPoly buildMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new FieldPoly(this, coefficients);
    }
}
