/*
 * Supplies an EmptyMenuViewModel wired to the MallDataStore from the Koin scope; the scope and
 * parameters holder are checked for null and the holder is not used.
 */
package app.di2;

import app.menu.EmptyMenuViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreListViewModelProvider extends Lambda implements Function2 {
    /**
     * Single shared instance; invoke holds no state, so concurrent calls do not interfere.
     */
    public static final MallDataStoreListViewModelProvider INSTANCE = new MallDataStoreListViewModelProvider();

    public MallDataStoreListViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // If the store cannot be resolved, the lookup throws and no view model is built.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // EmptyMenuViewModel receives only the MallDataStore taken from the scope; a new view
        // model is built on every call.
        return new EmptyMenuViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
