package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.sequence.TakeSequence;

/*
 * Stand-in for the iterator of kotlin-stdlib's TakeSequence (an anonymous class there), whose copy is
 * app.sequence.TakeSequence: the first count elements of the wrapped sequence.
 */
public final class TakeIterator implements Iterator {
    private int left;
    private final Iterator iterator;

    public TakeIterator(TakeSequence takeSequence) {
        left = takeSequence.count;
        iterator = takeSequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
