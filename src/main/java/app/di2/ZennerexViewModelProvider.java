/*
 * Supplies a ShopStoresViewModel backed by the Zennerex repository interface and the MallDataStore
 * resolved from the Koin scope; invoke reads nothing from the parameters holder beyond its null
 * check.
 */
package app.di2;

import app.zennerex.ShopStoresViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ZennerexViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state; each invoke returns a new view model.
     */
    public static final ZennerexViewModelProvider INSTANCE = new ZennerexViewModelProvider();

    public ZennerexViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Java evaluates the constructor arguments left to right, so the repository lookup happens
        // first and its failure skips the store lookup.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // ShopStoresViewModel takes the Zennerex repository interface first and the MallDataStore
        // second, each taken from the scope by class with null for the remaining arguments.
        return new ShopStoresViewModel((ZennerexApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(ZennerexApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
