/*
 * Supplies a new CardRootViewModel, which takes no dependencies, so the scope and parameters are
 * only null-checked.
 */
package app.di2;

import app.login.viewmodel.CardRootViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewModelProvider extends Lambda implements Function2 {
    public static final EmptyViewModelProvider INSTANCE = new EmptyViewModelProvider();

    public EmptyViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label appears only in the null-check message; a null scope or holder throws before
        // construction.
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new CardRootViewModel();
    }
}
