package app.di2;

import app.login.viewmodel.CardRepositoryViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallRepositoryViewModelProvider extends Lambda implements Function2 {
    public static final MallRepositoryViewModelProvider INSTANCE = new MallRepositoryViewModelProvider();

    public MallRepositoryViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // Argument order matters: CardRepositoryViewModel takes the repository interface first and
        // the MallDataStore second, both taken from the scope by class with null extras.
        return new CardRepositoryViewModel((MallApiRepositoryInterface) scope.a(Reflection.a(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
