package app.error2;

import ma.q_2;

import xa.a_2;

import ya.i_2;

/**
 * Runs the retry callback, if one is set.
 */
public final class DismissCallbackAction extends i_2 implements a_2<q_2> {
    public final ErrorDialogHandler this$0;

    public DismissCallbackAction(ErrorDialogHandler errorDialogHandler) {
        super(0);
        this.this$0 = errorDialogHandler;
    }

    /**
     * Unlike ConditionalCallbackAction this never navigates. With onRetry unset, it does nothing.
     */
    @Override
    public q_2 invoke() {
        a_2<q_2> function0 = this.this$0.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return q_2.a;
    }
}
