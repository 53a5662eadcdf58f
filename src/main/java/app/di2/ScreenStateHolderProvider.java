/*
 * Returns a new ProgressDialogFragment on each call; the scope and parameters holder are checked
 * for null and otherwise unused.
 */
package app.di2;

import app.progress.ProgressDialogFragment;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenStateHolderProvider extends Lambda implements Function2 {
    public static final ScreenStateHolderProvider INSTANCE = new ScreenStateHolderProvider();

    public ScreenStateHolderProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here the receiver label is factory rather than single or viewModel; it appears only in
        // the message when the scope is null.
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ProgressDialogFragment();
    }
}
