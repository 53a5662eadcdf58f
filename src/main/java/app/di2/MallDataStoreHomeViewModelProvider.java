/*
 * Creates a PlainMenuViewModel backed by the MallDataStore that the Koin scope resolves; nothing
 * else is read, and each invoke produces a new view model.
 */
package app.di2;

import app.menu.PlainMenuViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreHomeViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state, used wherever this definition is referenced.
     */
    public static final MallDataStoreHomeViewModelProvider INSTANCE = new MallDataStoreHomeViewModelProvider();

    public MallDataStoreHomeViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null scope or parameters holder throws here, before the store is looked up or the view
        // model built.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // PlainMenuViewModel's only dependency is the MallDataStore taken from the scope,
        // requested by class alone with null for both other arguments.
        return new PlainMenuViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
