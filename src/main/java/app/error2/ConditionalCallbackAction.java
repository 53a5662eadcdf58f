/*
 * A callback bound to one handler and a refresh flag, both fixed at construction. Each invoke
 * reads the handler's retry callback at call time, so a callback set after construction is still
 * used.
 */
package app.error2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the retry callback and, when requested, navigates back afterwards.
 */
public final class ConditionalCallbackAction implements Function0<Unit> {
    public final ErrorDialogHandler this$0;
    public final boolean $refresh;

    public ConditionalCallbackAction(ErrorDialogHandler errorDialogHandler, boolean z) {
        this.this$0 = errorDialogHandler;
        this.$refresh = z;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> function0 = this.this$0.getOnRetry();
        // A null retry callback is skipped, but the flag check below still runs.
        if (function0 != null) {
            function0.invoke();
        }
        // Back navigation runs only after the retry callback has returned; with a false flag the
        // current screen is left in place.
        if (this.$refresh) {
            this.this$0.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
