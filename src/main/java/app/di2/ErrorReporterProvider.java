package app.di2;

import app.menu.mapping.ErrorReporter;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;

public final class ErrorReporterProvider extends Lambda implements Function2 {
    public static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();

    public ErrorReporterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.n((Scope) obj, "$this$single");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Builds ErrorReporter with no arguments; the scope and parameters are only checked, never
        // read.
        return new ErrorReporter();
    }
}
