package app.di2;

import app.zennerex.ZennerexViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class ZennerexRepositoryViewModelProvider extends Lambda implements Function2 {
    public static final ZennerexRepositoryViewModelProvider INSTANCE = new ZennerexRepositoryViewModelProvider();

    public ZennerexRepositoryViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // ZennerexViewModel gets the repository interface first and the MallDataStore second;
        // ZennerexViewModelProvider feeds ShopStoresViewModel the same pair in the same order.
        return new ZennerexViewModel((ZennerexApiRepositoryInterface) scope.a(Reflection.a(ZennerexApiRepositoryInterface.class), null, null), (MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
