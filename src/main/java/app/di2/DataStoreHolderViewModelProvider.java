/*
 * Koin definition that builds an AutoLoginViewModel whose only dependency is the MallDataStore
 * taken from the scope.
 */
package app.di2;

import app.menu.AutoLoginViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreHolderViewModelProvider extends Lambda<AutoLoginViewModel> implements Function2<Scope, ParametersHolder, AutoLoginViewModel> {
    public static final DataStoreHolderViewModelProvider INSTANCE = new DataStoreHolderViewModelProvider();

    public DataStoreHolderViewModelProvider() {
        // The 2 passed to Lambda is the arity of invoke: scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final AutoLoginViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved by type with no qualifier; whether each call gets a shared MallDataStore or a
        // new one depends on how that type is registered.
        return new AutoLoginViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
