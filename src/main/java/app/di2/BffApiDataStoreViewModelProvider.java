/*
 * Koin definition that builds an AuthCodeSmsViewModel from two dependencies resolved out of the
 * scope: the BFF repository and the MallDataStore. The ParametersHolder is not read, so callers
 * cannot pass arguments through it.
 */
package app.di2;

import app.login.viewmodel.AuthCodeSmsViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BffApiDataStoreViewModelProvider extends Lambda<AuthCodeSmsViewModel> implements Function2<Scope, ParametersHolder, AuthCodeSmsViewModel> {
    public static final BffApiDataStoreViewModelProvider INSTANCE = new BffApiDataStoreViewModelProvider();

    public BffApiDataStoreViewModelProvider() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    @NotNull
    public final AuthCodeSmsViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each scope.get passes no qualifier and no parameters; if a type has no definition Koin
        // throws, and no view model is built.
        return new AuthCodeSmsViewModel((BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
