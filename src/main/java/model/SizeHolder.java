/*
 * Immutable int size, readable through the field or getSize().
 */
package model;

public final class SizeHolder {
    public final int size;

    public SizeHolder(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
