/*
 * Maps a regex match sequence lazily through a function. Nothing is transformed at construction.
 * Each iterator() call returns a TransformingIterator that applies transformer to each element as
 * it is fetched.
 */
package app.sequence;

import java.util.Iterator;

import app.regex.RegexMatchSequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Sequenceから取得した要素に、指定された変換関数を適用したものを提供する [Sequence]実装クラス
 *
 * @see Sequence
 * @see Function1
 */
public final class TransformSequence implements Sequence {
    /**
     * 数え上げられるべき [Sequence]
     */
    public final Sequence sequence;

    /**
     * 変換関数
     */
    public final Function1 transformer;

    public TransformSequence(RegexMatchSequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
