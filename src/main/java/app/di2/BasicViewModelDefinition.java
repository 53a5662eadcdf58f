/*
 * A Koin definition that builds a new AppViewModel on each invocation. It checks that its scope
 * and parameters are non-null but uses neither.
 */
package app.di2;

import app.viewmodel.AppViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for AppViewModel, which needs nothing from the scope.
 */
public final class BasicViewModelDefinition extends Lambda<AppViewModel> implements Function2<Scope, ParametersHolder, AppViewModel> {
    /**
     * The definition holds no state, so this one shared instance can serve every lookup.
     */
    public static final BasicViewModelDefinition INSTANCE = new BasicViewModelDefinition();

    public BasicViewModelDefinition() {
        // Arity 2 matches Function2's two arguments.
        super(2);
    }

    @Override
    @NotNull
    public final AppViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // These only throw on null. The names given appear in the exception message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AppViewModel();
    }
}
