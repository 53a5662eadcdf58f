package app.di2;

import app.login.viewmodel.CardEditViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallPagingViewModelProvider extends Lambda implements Function2 {
    public static final MallPagingViewModelProvider INSTANCE = new MallPagingViewModelProvider();

    public MallPagingViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Builds a CardEditViewModel whose only dependency is the MallDataStore taken from the
        // scope, with both other arguments null.
        return new CardEditViewModel((MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
