/*
 * Builds a ContentItem from three scope lookups, the Mall API repository interface, the BFF API
 * repository interface and the MallDataStore, each by class with no qualifier or parameters. The
 * parameters holder is null-checked but not read.
 */
package app.di2;

import app.content.ContentItem;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallRepositoriesViewModelProvider extends Lambda implements Function2 {
    public static final MallRepositoriesViewModelProvider INSTANCE = new MallRepositoriesViewModelProvider();

    public MallRepositoriesViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Arguments are evaluated left to right, so the Mall repository is resolved first and a
        // failure there stops the BFF and store lookups.
        return new ContentItem((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (BffApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
