package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern nativePattern;

    /**
     * Pattern.compile throws PatternSyntaxException here for invalid syntax. toString returns the
     * source pattern.
     */
    public RegexPattern(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        io.realm.f_2.j("compile(pattern)", compile);
        this.nativePattern = compile;
    }

    @Override
    public final String toString() {
        String s = this.nativePattern.toString();
        io.realm.f_2.j("nativePattern.toString()", s);
        return s;
    }
}
