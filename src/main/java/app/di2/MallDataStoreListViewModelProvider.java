package app.di2;

import app.menu.DataStoreListViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreListViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreListViewModelProvider INSTANCE = new MallDataStoreListViewModelProvider();

    public MallDataStoreListViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // DataStoreListViewModel receives only the MallDataStore taken from the scope; a new view
        // model is built on every call.
        return new DataStoreListViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
