package app.error2;

import ma.q_2;

import xa.a_2;

import ya.i_2;

/**
 * Runs the retry callback and, when requested, navigates back afterwards.
 */
public final class ConditionalCallbackAction extends i_2 implements a_2<q_2> {
    public final ErrorDialogHandler this$0;
    public final boolean $refresh;

    public ConditionalCallbackAction(ErrorDialogHandler errorDialogHandler, boolean z) {
        super(0);
        this.this$0 = errorDialogHandler;
        this.$refresh = z;
    }

    /**
     * The retry callback always runs first, when set. Navigation back follows only when refresh
     * was requested, even if onRetry is null.
     */
    @Override
    public q_2 invoke() {
        a_2<q_2> function0 = this.this$0.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        if (this.$refresh) {
            this.this$0.navigateBack();
        }
        return q_2.a;
    }
}
