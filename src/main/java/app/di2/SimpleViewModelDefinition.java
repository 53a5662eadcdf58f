/*
 * Supplies Koin with a factory that returns a new EmptyViewModel, built with no dependencies from
 * the scope.
 */
package app.di2;

import app.billing.viewmodel.EmptyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for EmptyViewModel, which needs nothing from the scope.
 */
public final class SimpleViewModelDefinition extends Lambda<EmptyViewModel> implements Function2<Scope, ParametersHolder, EmptyViewModel> {
    /**
     * One stateless instance serves all calls.
     */
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final EmptyViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The scope and parameters are checked for null, then ignored.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call makes a new view model from the no-argument constructor.
        return new EmptyViewModel();
    }
}
