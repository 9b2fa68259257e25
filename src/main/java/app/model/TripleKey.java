/*
 * Immutable composite key of two DataCharacters and a PatternKey with value equality. equals
 * compares all three parts null-safely, and hashCode XORs their null-safe hashes, so equal keys
 * hash alike.
 */
package app.model;

import com.google.zxing.oned.rss.DataCharacter;
import app.scanner.PatternKey;

import java.util.Objects;

public final class TripleKey {
    public final DataCharacter first;
    public final DataCharacter second;
    public final PatternKey third;

    public TripleKey(DataCharacter elementKey, DataCharacter elementKey2, PatternKey patternKey) {
        this.first = elementKey;
        this.second = elementKey2;
        this.third = patternKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        if (Objects.equals(this.first, tripleKey.first)) {
            return Objects.equals(this.second, tripleKey.second) && Objects.equals(this.third, tripleKey.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null part contributes 0. Because XOR ignores order, keys whose first and second parts
        // are swapped share a hash but are not equal.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ");
        builder.append(this.first);
        builder.append(" , ");
        builder.append(this.second);
        builder.append(" : ");
        PatternKey patternKey = this.third;
        // Only the pattern's id is printed, for example "[ a , b : 7 ]" for id 7, or "null" when
        // there is no pattern.
        builder.append(patternKey == null ? "null" : Integer.valueOf(patternKey.id));
        builder.append(" ]");
        return builder.toString();
    }
}
