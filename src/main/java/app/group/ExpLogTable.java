/*
 * Builds power and log tables once so that multiplying and inverting nonzero values modulo 929
 * become index arithmetic; the shared instance also carries the zero and one GroupElements.
 */
package app.group;

import app.element.GroupElement;

/**
 * Powers of 3 modulo 929 and their discrete logarithms.
 */
public final class ExpLogTable {

    public static final ExpLogTable INSTANCE = new ExpLogTable();

    public final int[] powers;

    public final int[] logs;

    public final GroupElement zeroElement;

    public final GroupElement oneElement;

    public ExpLogTable() {
        this.powers = new int[929];
        this.logs = new int[929];

        int acc = 1;
        for (int i = 0; i < this.powers.length; ++i) {
            this.powers[i] = acc;
            acc = acc * 3 % 929;
        }
        // powers[928] is 1 again, because 929 is prime, so stopping one short keeps logs[1] at 0.
        for (int i = 0; i < this.powers.length - 1; ++i) {
            this.logs[this.powers[i]] = i;
        }
        this.zeroElement = new GroupElement(this, new int[]{0});
        this.oneElement = new GroupElement(this, new int[]{1});
    }

    public final int inverse(int elt) {
        if (elt == 0)
            throw new ArithmeticException();
        else
            return this.powers[this.powers.length - 1 - this.logs[elt]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0)
            return 0;
        else
            return this.powers[(this.logs[a] + this.logs[b]) % 928];
    }
}
