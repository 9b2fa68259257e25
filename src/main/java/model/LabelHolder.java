/*
 * Immutable holder for a single label string exposed as a public field.
 */
package model;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
