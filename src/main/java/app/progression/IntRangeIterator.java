/*
 * Walks an int progression from first to last by step and yields the values as boxed Integers.
 * Emptiness is decided once in the constructor, and after that nextInt advances until the value
 * equals last.
 */
package app.progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // Empty when a positive step starts past last, or when a zero or negative step starts
        // below it; for example (5, 1, 1) is empty, while (5, 1, -1) is not.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        // For an empty range, next is parked at last, so a stray nextInt hits the last-value
        // branch and throws.
        this.next = z ? first : last;
    }

    public final Object nextValue() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // The value equal to last is handed out once and then clears hasNext; for example, with
        // (1, 5, 2) this yields 1, 3, 5, and the next call throws.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public final void remove() {
        throwReadOnly();
        // Never reached, since throwReadOnly always throws first.
        throw null;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextValue();
    }
}
