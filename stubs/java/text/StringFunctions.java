package text;

/*
 * Stand-in for kotlin-stdlib's StringsKt facade parts (kotlin.text.StringsKt__StringBuilderKt and the
 * parts it extends), the base that app.regex.NumberParserBase copies. kotlin-stdlib keeps them
 * package-private; the app calls none of their members through this base.
 */
public abstract class StringFunctions {
}
