package app.di2;

import app.content.ContentItem;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import if_.Scope;
import qd.Intrinsics;
import xa.Function2;
import ya.Lambda;
import ya.Reflection;

public final class MallRepositoriesViewModelProvider extends Lambda implements Function2 {
    public static final MallRepositoriesViewModelProvider INSTANCE = new MallRepositoriesViewModelProvider();

    public MallRepositoriesViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.n(scope, "$this$viewModel");
        Intrinsics.n((ff.a_2) obj2, "it");
        // ContentItem takes three dependencies in a fixed order: the Mall repository interface,
        // the Bff repository interface, then the MallDataStore, each taken from the scope by class
        // with null extras.
        return new ContentItem((MallApiRepositoryInterface) scope.a(Reflection.a(MallApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.a(Reflection.a(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.a(Reflection.a(MallDataStore.class), null, null));
    }
}
