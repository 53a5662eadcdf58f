package app.di2;

import app.zennerex.ShopStoresViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class ZennerexViewModelProvider extends Lambda implements Function2 {
    public static final ZennerexViewModelProvider INSTANCE = new ZennerexViewModelProvider();

    public ZennerexViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // ShopStoresViewModel takes the Zennerex repository interface first and the MallDataStore
        // second, each taken from the scope by class with null for the remaining arguments.
        return new ShopStoresViewModel((ZennerexApiRepositoryInterface) scope.a(Reflection.a(ZennerexApiRepositoryInterface.class), null, null), (MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
