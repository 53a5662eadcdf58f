package app.di2;

import app.menu.DataStoreFavoriteViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreFavoriteViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreFavoriteViewModelProvider INSTANCE = new MallDataStoreFavoriteViewModelProvider();

    public MallDataStoreFavoriteViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // DataStoreFavoriteViewModel's only dependency is the MallDataStore taken from the scope,
        // the same request the detail, list and home providers make.
        return new DataStoreFavoriteViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
