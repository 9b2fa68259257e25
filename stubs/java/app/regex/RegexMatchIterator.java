package app.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.progression.IntRangeProgression;
import kotlin.Pair;

/*
 * Stand-in for the iterator of kotlin-stdlib's DelimitedRangesSequence (kotlin.text, package-private
 * there), whose copy is RegexMatchSequence: the ranges of input between the matches that the
 * sequence's matcher returns as (index, length) pairs, from startIndex on; when limit > 0, at most
 * limit ranges, the last one running to the end of input.
 */
public final class RegexMatchIterator implements Iterator {
    private final RegexMatchSequence sequence;
    private int nextState = -1; // -1: not computed, 0: done, 1: nextItem ready
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRangeProgression nextItem;
    private int counter;

    public RegexMatchIterator(RegexMatchSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair match = null;
        if (!(sequence.limit > 0 && ++counter >= sequence.limit) && nextSearchIndex <= input.length()) {
            match = (Pair) sequence.matcher.invoke(input, nextSearchIndex);
        }
        if (match == null) {
            nextItem = new IntRangeProgression(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            nextItem = new IntRangeProgression(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
