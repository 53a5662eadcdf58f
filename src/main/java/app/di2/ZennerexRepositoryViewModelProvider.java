/*
 * Creates a ZennerexViewModel from two Koin lookups, the Zennerex repository interface and the
 * MallDataStore, each resolved by class with no qualifier and no parameters. The parameters holder
 * is checked for null but carries nothing into the view model.
 */
package app.di2;

import app.zennerex.ZennerexViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ZennerexRepositoryViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final ZennerexRepositoryViewModelProvider INSTANCE = new ZennerexRepositoryViewModelProvider();

    public ZennerexRepositoryViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Lookups run in argument order, so if the repository interface cannot be resolved the
        // store is never requested.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // ZennerexViewModel gets the repository interface first and the MallDataStore second;
        // ZennerexViewModelProvider feeds ShopStoresViewModel the same pair in the same order.
        return new ZennerexViewModel((ZennerexApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(ZennerexApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
