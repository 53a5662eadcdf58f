/*
 * Koin definition that returns a new StatusViewModel on every call, taking no dependencies from
 * the scope.
 */
package app.di2;

import app.billing.viewmodel.StatusViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyViewModelProvider2 extends Lambda<StatusViewModel> implements Function2<Scope, ParametersHolder, StatusViewModel> {
    public static final EmptyViewModelProvider2 INSTANCE = new EmptyViewModelProvider2();

    public EmptyViewModelProvider2() {
        // Arity of invoke: scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final StatusViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Both arguments are still null-checked even though neither is used to build the view
        // model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StatusViewModel();
    }
}
