/*
 * Supplies LoginSettingViewModel to Koin, constructed from the scope's mall repository and
 * MallDataStore in that order.
 */
package app.di2;

import app.login.viewmodel.LoginSettingViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MallApiDataStoreViewModelProvider extends Lambda<LoginSettingViewModel> implements Function2<Scope, ParametersHolder, LoginSettingViewModel> {
    /**
     * Stateless; the single instance is shared by every resolution.
     */
    public static final MallApiDataStoreViewModelProvider INSTANCE = new MallApiDataStoreViewModelProvider();

    public MallApiDataStoreViewModelProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final LoginSettingViewModel invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        // Kotlin runtime checks; a null raises NullPointerException naming $this$viewModel or it.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both types are looked up without qualifier or parameters, so only their unqualified
        // definitions apply, and a missing one makes Koin throw.
        return new LoginSettingViewModel((MallApiRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, null), (MallDataStore) scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null));
    }
}
