/*
 * Koin definition for CardSelectViewModel; it resolves the mall repository, the MallDataStore and
 * the ResourceHelper from the scope and passes them in that order.
 */
package app.di2;

import app.brand.ResourceHelper;
import app.login.viewmodel.CardSelectViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MallApiCacheViewModelProvider extends Lambda<CardSelectViewModel> implements Function2<Scope, ParametersHolder, CardSelectViewModel> {
    public static final MallApiCacheViewModelProvider INSTANCE = new MallApiCacheViewModelProvider();

    public MallApiCacheViewModelProvider() {
        // Arity 2: scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final CardSelectViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Null checks throw NullPointerException naming $this$viewModel or it.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right without a qualifier; a missing definition for any of the
        // three types makes Koin throw before the view model exists.
        return new CardSelectViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null), (ResourceHelper) scope.get(Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, null));
    }
}
