/*
 * Immutable value object that pairs an order-list section with a count.
 */
package app.order;

public final class SectionItem {
    public final OrderSection section;
    public final int count;

    public SectionItem(OrderSection section, int count) {
        this.section = section;
        this.count = count;
    }
}
