/*
 * A checked exception that wraps a non-null IllegalAccessException as its cause.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectionAccessException extends Exception {
    public ReflectionAccessException(IllegalAccessException cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
