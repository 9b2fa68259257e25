package app.sequence;

import java.util.Iterator;

import app.regex.RegexMatchSequence;

import markers.ReadOnlyMarker;

/**
 * [RegexMatchSequence] から [Iterable] を作成するクラス
 */
public final class SequenceWrapper implements Iterable, ReadOnlyMarker {
    /**
     * [RegexMatchSequence]
     */
    public final Sequence sequence;

    public SequenceWrapper(RegexMatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        // Delegates on every call, so each for-each loop gets its own iterator from the wrapped
        // sequence.
        return sequence.iterator();
    }
}
