/*
 * Creates a CardRepositoryViewModel from the Mall API repository interface and the MallDataStore,
 * both resolved from the scope by class with no qualifier or parameters; the parameters holder is
 * only null-checked.
 */
package app.di2;

import app.login.viewmodel.CardRepositoryViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallRepositoryViewModelProvider extends Lambda implements Function2 {
    public static final MallRepositoryViewModelProvider INSTANCE = new MallRepositoryViewModelProvider();

    public MallRepositoryViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The repository is resolved before the store, following Java's left-to-right argument
        // order, so a repository failure means the store is never requested.
        return new CardRepositoryViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
