/*
 * Immutable pair of an int code and a message string, both public final fields.
 */
package model;

public final class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
