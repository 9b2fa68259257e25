package app.regex;

import functions.MatchFunction;

import java.util.Iterator;

import app.sequence.Sequence;

public final class RegexMatchSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final MatchFunction matcher;

    public RegexMatchSequence(
            CharSequence input,
            int startIndex,
            int limit,
            NextMatchFunction matcher) {
        io.realm.f_2.k("input", input);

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
