/*
 * Holds one public mutable int count, which either constructor sets to zero.
 */
package model;

public final class Counter {
    public int count;

    public Counter() {
        this.count = 0;
    }

    public Counter(int count) {
        this.count = 0;
        this.count = 0;
    }
}
