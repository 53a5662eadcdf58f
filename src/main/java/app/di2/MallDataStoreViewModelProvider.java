/*
 * Creates a CardHistoryViewModel around the MallDataStore resolved from the Koin scope by class;
 * the parameters holder is null-checked and otherwise ignored.
 */
package app.di2;

import app.login.viewmodel.CardHistoryViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreViewModelProvider extends Lambda implements Function2 {
    /**
     * One shared instance with no state.
     */
    public static final MallDataStoreViewModelProvider INSTANCE = new MallDataStoreViewModelProvider();

    public MallDataStoreViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The store lookup runs first, so a failing MallDataStore definition throws before the
        // view model exists.
        return new CardHistoryViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
