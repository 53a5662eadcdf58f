/*
 * Builds a FavoriteViewModel from two scope lookups, the Mall API repository interface and the
 * MallDataStore, both resolved by class with no qualifier and no parameters. The lookups run in
 * argument order, so if the repository cannot be resolved the store is never requested.
 */
package app.di2;

import app.favorite.FavoriteViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreFavoriteViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreFavoriteViewModelProvider INSTANCE = new MallDataStoreFavoriteViewModelProvider();

    public MallDataStoreFavoriteViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters holder is only null-checked; callers cannot pass values through it to the
        // view model.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The favorite screen's view model: the Mall API repository (API11) and the MallDataStore.
        return new FavoriteViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
