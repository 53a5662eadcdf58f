/*
 * Creates a DefaultMenuViewModel around the MallDataStore resolved from the Koin scope by class,
 * with no qualifier or parameters. The scope and parameters holder are null-checked first; the
 * holder is not read.
 */
package app.di2;

import app.menu.DefaultMenuViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MallDataStoreDetailViewModelProvider extends Lambda implements Function2 {
    public static final MallDataStoreDetailViewModelProvider INSTANCE = new MallDataStoreDetailViewModelProvider();

    public MallDataStoreDetailViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The viewModel label only names the receiver in the error raised when the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Gives DefaultMenuViewModel the scope's MallDataStore; the list, home and favorite
        // providers make the same request for their view models.
        return new DefaultMenuViewModel((MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
