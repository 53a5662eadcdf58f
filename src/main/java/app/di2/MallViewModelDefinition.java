/*
 * Supplies Koin with a factory for SplashViewModel that takes three dependencies from the calling
 * scope: the mall repository, the static-contents repository and the MallDataStore.
 */
package app.di2;

import app.splash.viewmodel.SplashViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for SplashViewModel: the mall and static-contents repositories and the MallDataStore.
 */
public final class MallViewModelDefinition extends Lambda<SplashViewModel> implements Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * One instance serves all calls because the factory holds no state.
     */
    public static final MallViewModelDefinition INSTANCE = new MallViewModelDefinition();

    public MallViewModelDefinition() {
        // Declares arity 2 for the Lambda base.
        super(2);
    }

    @Override
    @NotNull
    public final SplashViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters are checked for null but unused, so callers cannot pass extra values this
        // way.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies resolve in argument order with no qualifier, so the static-contents
        // repository is looked up only after the mall repository resolves; a missing binding stops
        // construction with a Koin error.
        return new SplashViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (StaticContentsApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(StaticContentsApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
