/*
 * Walks a TransformSequence by pulling from its source sequence and passing each element through
 * the transformer in next(). hasNext delegates directly, so the result has exactly as many
 * elements as the source. Removal is always refused.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * [TransformSequence] によって (探索対象の) Sequence 内の各要素に提供される [Iterator] 実装クラス
 *
 * @see TransformSequence
 * @see Iterator
 */
public final class TransformingIterator implements Iterator, KMappedMarker {
    /**
     * 変換元の [TransformSequence]
     */
    public final TransformSequence transformSequence;

    /**
     * [Iterator]
     */
    public final Iterator iterator;

    public TransformingIterator(TransformSequence transformSequence) {
        this.transformSequence = transformSequence;
        // The source iterator is created once here, so separate TransformingIterators walk the
        // source independently.
        this.iterator = transformSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs on every call and its result is not cached.
        return transformSequence.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
