/*
 * Supplies Koin with a factory that builds a new AsyncLoginViewModel on each call, resolving both
 * constructor dependencies by type from the scope it is given.
 */
package app.di2;

import app.login.viewmodel.AsyncLoginViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for AsyncLoginViewModel: the BFF repository and the MallDataStore.
 */
public final class BffViewModelDefinition extends Lambda<AsyncLoginViewModel> implements Function2<Scope, ParametersHolder, AsyncLoginViewModel> {
    /**
     * One shared instance is enough because the factory holds no fields.
     */
    public static final BffViewModelDefinition INSTANCE = new BffViewModelDefinition();

    public BffViewModelDefinition() {
        // Arity 2 matches invoke's two inputs, the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final AsyncLoginViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup passes no qualifier and no parameters, so it takes the unnamed binding of
        // its type; if either type is not registered, Koin throws before the constructor runs.
        return new AsyncLoginViewModel((BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
