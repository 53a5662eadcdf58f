package app.di2;

import app.login.viewmodel.CardHistoryViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallDataStoreViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreViewModelProvider INSTANCE = new MallDataStoreViewModelProvider();

    public MallDataStoreViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Returns a CardHistoryViewModel under the viewModel label; its MallDataStore comes from
        // the scope with null for both remaining arguments.
        return new CardHistoryViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
