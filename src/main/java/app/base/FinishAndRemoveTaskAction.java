/*
 * No-argument callback that finishes the fragment's host activity and removes its task, returning
 * Unit; requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAndRemoveTaskAction extends Lambda implements Function0 {
    public final ActivityHostFragment fragment;

    public FinishAndRemoveTaskAction(ActivityHostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.requireActivity().finishAndRemoveTask();
        return Unit.INSTANCE;
    }
}
