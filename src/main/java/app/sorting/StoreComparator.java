package app.sorting;

import app.model2.Ticket2;

import java.util.Comparator;

/**
 * Orders stores, by kind: 1 (MapFragment) nearest to the search point first, by the distance
 * from it that the search gave each store (price).
 */
public final class StoreComparator implements Comparator {
    public final int kind;

    public StoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            default:
                return Double.compare(((Ticket2) a).price, ((Ticket2) b).price);
        }
    }
}
