/*
 * Returns a new ErrorReporter built with no arguments; nothing is read from the scope or the
 * parameters holder.
 */
package app.di2;

import app.menu.mapping.ErrorReporter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporterProvider extends Lambda implements Function2 {
    public static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();

    public ErrorReporterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each call builds a fresh object; any reuse of one instance depends on how the definition
        // is registered.
        return new ErrorReporter();
    }
}
