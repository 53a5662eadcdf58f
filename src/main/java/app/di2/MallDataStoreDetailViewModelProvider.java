package app.di2;

import app.menu.DataStoreDetailViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreDetailViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreDetailViewModelProvider INSTANCE = new MallDataStoreDetailViewModelProvider();

    public MallDataStoreDetailViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Gives DataStoreDetailViewModel the scope's MallDataStore; the list, home and favorite
        // providers make the same request for their view models.
        return new DataStoreDetailViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
