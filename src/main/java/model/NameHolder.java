/*
 * Immutable holder for a single text string exposed as a public field.
 */
package model;

public final class NameHolder {
    public final String text;

    public NameHolder(String text) {
        this.text = text;
    }
}
