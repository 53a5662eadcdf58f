/*
 * A runtime exception whose message is always the empty string.
 */
package app.error2;

public final class BlankMessageException extends RuntimeException {
    public BlankMessageException() {
        super("");
    }
}
