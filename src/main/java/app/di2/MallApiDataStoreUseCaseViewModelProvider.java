/*
 * Koin definition building NoticePopupViewModel from the mall repository and the MallDataStore
 * found in the scope; nothing is read from the parameters holder.
 */
package app.di2;

import app.noticepopup.NoticePopupViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MallApiDataStoreUseCaseViewModelProvider extends Lambda<NoticePopupViewModel> implements Function2<Scope, ParametersHolder, NoticePopupViewModel> {
    public static final MallApiDataStoreUseCaseViewModelProvider INSTANCE = new MallApiDataStoreUseCaseViewModelProvider();

    public MallApiDataStoreUseCaseViewModelProvider() {
        // The 2 is the function arity the Kotlin Lambda base records.
        super(2);
    }

    @Override
    @NotNull
    public final NoticePopupViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // A null for either argument throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unqualified lookups in argument order, repository first and then MallDataStore; Koin
        // throws if either is undefined.
        return new NoticePopupViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
