/*
 * Wraps a java.util.regex.Pattern compiled once in the constructor, so bad syntax throws at
 * construction. toString returns the compiled pattern's own text, which is its source expression.
 */
package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        this.nativePattern = compile;
    }

    @Override
    public final String toString() {
        String s = this.nativePattern.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "nativePattern.toString()");
        return s;
    }
}
