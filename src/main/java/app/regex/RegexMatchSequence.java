/*
 * Lazy sequence of regex matches over one input, holding the start index, a limit and a
 * two-argument matcher function. Each iterator() call builds a fresh RegexMatchIterator over this
 * object, so the sequence can be walked more than once.
 */
package app.regex;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class RegexMatchSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2 matcher;

    public RegexMatchSequence(
            CharSequence input,
            int startIndex,
            int limit,
            Function2 matcher) {
        // A null input fails here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
