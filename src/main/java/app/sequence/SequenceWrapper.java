/*
 * Adapts a regex match sequence to Java's Iterable so it can drive a for-each loop. Each
 * iterator() call asks the wrapped sequence for a new iterator.
 */
package app.sequence;

import java.util.Iterator;

import app.regex.RegexMatchSequence;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * [RegexMatchSequence] から [Iterable] を作成するクラス
 */
public final class SequenceWrapper implements Iterable, KMappedMarker {
    /**
     * [RegexMatchSequence]
     */
    public final Sequence sequence;

    public SequenceWrapper(RegexMatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();
    }
}
