/*
 * Empty abstract layer between StringFunctions and IntParser, adding no members.
 */
package app.regex;

import text.StringFunctions;

public abstract class NumberParserBase extends StringFunctions {
}
