package app.di2;

import app.menu.DataStoreHomeViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreHomeViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreHomeViewModelProvider INSTANCE = new MallDataStoreHomeViewModelProvider();

    public MallDataStoreHomeViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // DataStoreHomeViewModel's only dependency is the MallDataStore taken from the scope,
        // requested by class alone with null for both other arguments.
        return new DataStoreHomeViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
