/*
 * A callback bound to one handler. Each invoke asks the handler for its retry callback at that
 * moment, not at construction, and runs it if set.
 */
package app.error2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the retry callback, if one is set.
 */
public final class DismissCallbackAction implements Function0<Unit> {
    public final ErrorDialogHandler this$0;

    public DismissCallbackAction(ErrorDialogHandler errorDialogHandler) {
        this.this$0 = errorDialogHandler;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> function0 = this.this$0.getOnRetry();
        // With no retry callback set, invoke does nothing and still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
