/*
 * Supplies a CardEditViewModel that holds the MallDataStore resolved from the scope; nothing is
 * taken from the parameters holder beyond a null check.
 */
package app.di2;

import app.login.viewmodel.CardEditViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallPagingViewModelProvider extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final MallPagingViewModelProvider INSTANCE = new MallPagingViewModelProvider();

    public MallPagingViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // No qualifier is passed, so the unqualified MallDataStore definition is the one resolved.
        return new CardEditViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
