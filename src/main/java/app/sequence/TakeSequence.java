/*
 * Limits a sequence to at most count elements. The constructor rejects a null sequence and a
 * negative count. Each iterator() call passes this object to a new TakeIterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import iterators.TakeIterator;

/**
 * 指定された数だけアイテムを返す [Sequence] 実装クラス
 */
public final class TakeSequence implements Sequence {
    /**
     * 数え上げられるべき [Sequence] 実装クラス
     */
    public final Sequence sequence;

    /**
     * 数え上げられるべき個数
     */
    public final int count;

    /** @param count は0以上であるべき */
    public TakeSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // A count of 0 is accepted. A count of -1 throws with the message "count must be
        // non-negative, but was -1.".
        boolean count0 = count >= 0;
        if (!count0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count) + '.');
        }
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
